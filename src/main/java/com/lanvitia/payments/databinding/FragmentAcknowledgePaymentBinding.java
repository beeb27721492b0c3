/*
 * Binds the acknowledge-payment layout. bind looks up eight children by id in a fixed order and
 * builds the binding from the views it finds, while inflate creates the layout detached and hands
 * it to bind. Seven of those children become public fields. The text field outline is only checked
 * for presence and is not kept. Lookup stops at the first missing id and throws.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAcknowledgePaymentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final TextView amountLabel;
    public final AvatarView avatar;
    public final TextView name;
    public final MaterialButton sendButton;
    public final TextInputEditText text;
    public final TextView timeCreated;
    public final TextView title;

    public static FragmentAcknowledgePaymentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_acknowledge_payment, null, false));
    }

    public static FragmentAcknowledgePaymentBinding bind(View view) {
        // i always holds the id currently being looked up, so the throw at the end can name the
        // exact missing view. For example, if the avatar is absent, i still holds the avatar id
        // when control falls through the nested ifs.
        int i = R.id.amount_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // This id comes from a different R class than the layout. findChildViewById matches on
            // the integer value alone.
            i = com.instabug.all.R.id.avatar;
            AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, i);
            if (avatarView != null) {
                i = R.id.name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.send_button;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton != null) {
                        i = com.instabug.all.R.id.text;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                        if (textInputEditText != null) {
                            i = R.id.text_field_outline;
                            // A presence check only: the outline must exist, but no field keeps a
                            // reference to it.
                            if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.time_created;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = com.instabug.all.R.id.title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        return new FragmentAcknowledgePaymentBinding((ConstraintLayout) view, textView, avatarView, textView2, materialButton, textInputEditText, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName turns i into a readable
        // package:id/entry name, so a missing send button is reported under its send_button entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Arguments are positional and must match bind's call order. Swapping two of the four
     * TextViews still compiles but binds the wrong widgets.
     */
    public FragmentAcknowledgePaymentBinding(ConstraintLayout rootView, TextView textView, AvatarView avatarView, TextView textView2, MaterialButton materialButton, TextInputEditText textInputEditText, TextView textView3, TextView textView4) {
    this.rootView = rootView;
        this.amountLabel = textView;
        this.avatar = avatarView;
        this.name = textView2;
        this.sendButton = materialButton;
        this.text = textInputEditText;
        this.timeCreated = textView3;
        this.title = textView4;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
