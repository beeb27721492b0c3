/*
 * Binds the banner layout: a ConstraintLayout root holding a message, a sub-message and a negative
 * and a positive button. bind requires all four children, checked in that order, and throws with
 * the missing ID's name otherwise. Unlike the other bindings here, rootView is a public field as
 * well as the value returned by getRoot.
 */
package com.lanvitia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewBinding {
    public final TextView message;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView subMessage;
    public final ConstraintLayout rootView;

    public static BannerBinding inflate(LayoutInflater layoutInflater) {
        // The layout ID is named through the app's R class, so the imported R is not used for the
        // layout.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.banner, null, false));
    }

    public static BannerBinding bind(View view) {
        View view2 = view;
        // The first ID comes from the imported R class, while the three later ones name the app R
        // class explicitly. Each lookup succeeds only if its ID matches the one in the banner
        // layout.
        int i = R.id.message;
        TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.message);
        if (textView != null) {
            i = com.lanvitia.app.R.id.negative_button;
            Button button = (Button) ViewBindings.findChildViewById(view2, com.lanvitia.app.R.id.negative_button);
            if (button != null) {
                i = com.lanvitia.app.R.id.positive_button;
                Button button2 = (Button) ViewBindings.findChildViewById(view2, com.lanvitia.app.R.id.positive_button);
                if (button2 != null) {
                    i = com.lanvitia.app.R.id.sub_message;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, com.lanvitia.app.R.id.sub_message);
                    if (textView2 != null) {
                        // The root is cast at construction. A layout whose root is not a
                        // ConstraintLayout fails here with ClassCastException after all four
                        // children have been found.
                        return new BannerBinding((ConstraintLayout) view2, textView, button, button2, textView2);
                    }
                }
            }
        }
        // i names whichever of the four lookups returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public BannerBinding(ConstraintLayout constraintLayout, TextView textView, Button button, Button button2, TextView textView2) {
        this.rootView = constraintLayout;
        this.message = textView;
        this.negativeButton = button;
        this.positiveButton = button2;
        this.subMessage = textView2;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
