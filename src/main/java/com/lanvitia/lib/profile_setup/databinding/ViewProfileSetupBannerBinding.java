/*
 * Binds the profile setup banner layout, holding its ConstraintLayout root, the linear progress
 * indicator and the title. bind requires a forward caret image, the progress indicator and the
 * title in that order and throws with the name of the first missing ID; inflate inflates the
 * layout without a parent and binds it.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProfileSetupBannerBinding implements ViewBinding {
    public final LinearProgressIndicator progress;
    public final ConstraintLayout rootView;
    public final TextView title;

    public ViewProfileSetupBannerBinding(ConstraintLayout constraintLayout, LinearProgressIndicator linearProgressIndicator, TextView textView) {
        this.rootView = constraintLayout;
        this.progress = linearProgressIndicator;
        this.title = textView;
    }

    public static ViewProfileSetupBannerBinding bind(View view) {
        int i = R.id.caret_forward;
        // The caret must exist for binding to succeed, but no reference to it is kept.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.caret_forward)) != null) {
            i = R.id.progress;
            // A view under the progress ID that is not a LinearProgressIndicator fails the cast
            // with ClassCastException.
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress);
            if (linearProgressIndicator != null) {
                i = com.instabug.all.R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
                if (textView != null) {
                    return new ViewProfileSetupBannerBinding((ConstraintLayout) view, linearProgressIndicator, textView);
                }
            }
        }
        // i holds the ID of the failed lookup; e.g. with the caret found but no progress view, the
        // message names progress.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewProfileSetupBannerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.view_profile_setup_banner, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
