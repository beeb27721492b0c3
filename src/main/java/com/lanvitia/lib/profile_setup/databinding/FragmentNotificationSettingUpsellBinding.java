/*
 * Binds the notification setting upsell layout. bind looks up back, button, loading, message,
 * title and toolbar in that order and throws naming the first one it cannot find; otherwise it
 * stores every one of them except the toolbar, along with the root. inflate inflates the layout
 * without a parent and binds it.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationSettingUpsellBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

    public final GlyphImageView back;
    public final MaterialButton button;
    public final FrameLayout loading;
    public final TextView message;
    public final TextView title;

    /**
     * Positional arguments: the first TextView is the message and the second the title, and
     * swapping them would compile unnoticed.
     */
    public FragmentNotificationSettingUpsellBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, MaterialButton materialButton, FrameLayout frameLayout, TextView textView, TextView textView2) {
    this.rootView = rootView;
        this.back = glyphImageView;
        this.button = materialButton;
        this.loading = frameLayout;
        this.message = textView;
        this.title = textView2;
    }

    public static FragmentNotificationSettingUpsellBinding bind(View view) {
        // i tracks the ID of the current lookup so the exception below names the missing view;
        // e.g. with back, button and loading found but no message, the exception names the message
        // ID.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.button);
            if (materialButton != null) {
                i = com.lanvitia.app.R.id.loading;
                // The loading view is cast to FrameLayout, so a different widget type under this
                // ID fails the cast.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading);
                if (frameLayout != null) {
                    i = R.id.message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                    if (textView != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView2 != null) {
                            i = com.lanvitia.app.R.id.toolbar;
                            // The toolbar must be present for binding to succeed, but it is not
                            // passed to the constructor and the binding holds no reference to it.
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar);
                            if (toolbar != null) {
                                // The root view must be a ConstraintLayout.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new FragmentNotificationSettingUpsellBinding((ConstraintLayout) view, glyphImageView, materialButton, frameLayout, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Throws NullPointerException instead of returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentNotificationSettingUpsellBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the caller must attach getRoot() to its hierarchy.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_notification_setting_upsell, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
