/*
 * Holds typed references to the views of the dialog_connect_twitter layout. bind looks up each
 * required child by ID in a fixed order and either packs the root and the found views into final
 * fields or throws, naming the first ID it could not find; inflate inflates the layout with no
 * parent and hands the result to bind.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogConnectTwitterBinding implements ViewBinding {
    public final TextView body;
    public final MaterialButton buttonNegative;
    public final MaterialButton buttonPositive;
    public final ProgressBar loading;
    public final ConstraintLayout rootView;
    public final TextView title;

    public DialogConnectTwitterBinding(ConstraintLayout constraintLayout, TextView textView, MaterialButton materialButton, MaterialButton materialButton2, ProgressBar progressBar, TextView textView2) {
        this.rootView = constraintLayout;
        this.body = textView;
        this.buttonNegative = materialButton;
        this.buttonPositive = materialButton2;
        this.loading = progressBar;
        this.title = textView2;
    }

    public static DialogConnectTwitterBinding bind(View view) {
        // i holds the ID being looked up, so when a lookup returns null control falls through to
        // the throw with i naming that view; for example, if body and both buttons are found but
        // icon_twitter is not, the message names icon_twitter.
        int i = R.id.body;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.body);
        if (textView != null) {
            i = R.id.button_negative;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_negative);
            if (materialButton != null) {
                i = R.id.button_positive;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_positive);
                if (materialButton2 != null) {
                    i = R.id.icon_twitter;
                    // The icon must be present for binding to succeed, but the binding keeps no
                    // reference to it.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_twitter);
                    if (imageView != null) {
                        i = R.id.loading;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                        if (progressBar != null) {
                            i = com.instabug.all.R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
                            if (textView2 != null) {
                                // Casting the root throws ClassCastException if the layout's root
                                // is not a ConstraintLayout.
                                return new DialogConnectTwitterBinding((ConstraintLayout) view, textView, materialButton, materialButton2, progressBar, textView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // A missing view raises NullPointerException instead of yielding a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogConnectTwitterBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root is not attached anywhere, so the caller must add getRoot()
        // to a view hierarchy itself.
        return bind(layoutInflater.inflate(R.layout.dialog_connect_twitter, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
