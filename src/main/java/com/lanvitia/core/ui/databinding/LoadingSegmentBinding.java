/*
 * Checks that a view contains a ProgressBar with the id loading and wraps the view, keeping only
 * the root.
 */
package com.lanvitia.core.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LoadingSegmentBinding implements ViewBinding {
    public final View rootView;

    public LoadingSegmentBinding(View view) {
        this.rootView = view;
    }

    public static LoadingSegmentBinding bind(View view) {
        // The found view is cast only for this null check; a child with this id that is not a
        // ProgressBar throws a ClassCastException.
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.loading)) != null) {
            return new LoadingSegmentBinding(view);
        }
        // A missing loading child ends in a NullPointerException naming that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
