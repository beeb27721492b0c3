/*
 * Gives typed access to the title of the view_profile_setup_action_completed layout. bind requires
 * a checked image and the title, in that order, keeps only the title and throws a
 * NullPointerException naming the first one absent. inflate creates the layout detached and passes
 * it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_profile_setup_action_completed.xml.
 * </p>
 */
public final class ViewProfileSetupActionCompletedBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView title;

    public ViewProfileSetupActionCompletedBinding(ConstraintLayout rootView, TextView title) {
        this.root = rootView;
        this.title = title;
    }

    public static ViewProfileSetupActionCompletedBinding bind(View view) {
        int id;
        missingId: {
            // checked must exist for binding to succeed, though no field keeps it.
            id = R.id.checked;
            ImageView checked = (ImageView) ViewBindings.findChildViewById(view, R.id.checked);
            if (checked == null) {
                break missingId;
            }

            id = com.instabug.all.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ViewProfileSetupActionCompletedBinding((ConstraintLayout) view, title);
        }
        // Reached only by a break; id then holds the lookup that returned null, e.g. title's id
        // when checked was found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewProfileSetupActionCompletedBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_profile_setup_action_completed, null, false);
        return bind(root);
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
