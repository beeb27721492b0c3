/*
 * Binds the loading placeholder layout, whose FrameLayout root is the only thing kept. bind only
 * confirms that the loading progress bar exists and then discards it.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class InboxLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public InboxLoadingBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static InboxLoadingBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.inbox_loading, null, false));
    }

    public static InboxLoadingBinding bind(View view) {
        // The progress bar's presence is required but is not stored.
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.loading)) != null) {
            return new InboxLoadingBinding((FrameLayout) view);
        }
        // The ID in the message is fixed, because there is only one lookup that can fail.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading)));
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
