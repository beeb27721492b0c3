/*
 * Binds the completed profile setup action layout, keeping only its ConstraintLayout root and
 * title. bind requires a checked image and the title and throws with the missing ID's resource
 * name; inflate inflates the layout without a parent and binds it.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewProfileSetupActionCompletedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;

    public ViewProfileSetupActionCompletedBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.title = textView;
    }

    public static ViewProfileSetupActionCompletedBinding bind(View view) {
        int i = R.id.checked;
        // The checked image must be present, but it is only checked, not stored.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.checked)) != null) {
            i = com.instabug.all.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
            if (textView != null) {
                return new ViewProfileSetupActionCompletedBinding((ConstraintLayout) view, textView);
            }
        }
        // i names whichever of the two lookups failed, since it is set before each one.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewProfileSetupActionCompletedBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.view_profile_setup_action_completed, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
