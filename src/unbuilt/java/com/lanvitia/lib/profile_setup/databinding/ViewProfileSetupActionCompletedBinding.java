package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import app.accessibility.f_2;

import i2.a_2;

/**
 * Binding for view_profile_setup_action_completed. Only the root and the title are exposed.
 */
public final class ViewProfileSetupActionCompletedBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final TextView title;

    public ViewProfileSetupActionCompletedBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.title = textView;
    }

    public static ViewProfileSetupActionCompletedBinding bind(View view) {
        // checked must be present even though no field keeps it. If it is missing, the exception
        // names it rather than title.
        int i = R.id.checked;
        if (((ImageView) f_2.h(view, R.id.checked)) != null) {
            i = com.instabug.all.R.id.title;
            TextView textView = (TextView) f_2.h(view, com.instabug.all.R.id.title);
            if (textView != null) {
                // The root must be a ConstraintLayout.
                return new ViewProfileSetupActionCompletedBinding((ConstraintLayout) view, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewProfileSetupActionCompletedBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.view_profile_setup_action_completed, null, false));
    }
}
