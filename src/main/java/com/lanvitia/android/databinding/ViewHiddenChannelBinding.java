/*
 * Binds the hidden-channel row. bind casts the root to LinearLayout and finds its one required
 * child TextView by ID. If that child is absent, it throws a NullPointerException naming the ID.
 * getRoot returns the LinearLayout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewHiddenChannelBinding implements ViewBinding {
  private final LinearLayout rootView;

    /**
     * Set by bind only after its lookup returned non-null.
     */
    public final TextView hiddenChannelUndo;

    public ViewHiddenChannelBinding(LinearLayout rootView, LinearLayout root, TextView hiddenChannelUndo) {
    this.rootView = rootView;
        this.hiddenChannelUndo = hiddenChannelUndo;
    }

    public static ViewHiddenChannelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_hidden_channel, null, false));
    }

    public static ViewHiddenChannelBinding bind(View rootView) {
        // The cast comes before the lookup, so a wrong root type fails with ClassCastException
        // even when the child exists.
        LinearLayout root = (LinearLayout) rootView;
        TextView hiddenChannelUndo = (TextView) rootView.findViewById(R.id.hidden_channel_undo);
        if (hiddenChannelUndo == null) {
            // The message is the prefix followed by the ID's package:type/entry resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hidden_channel_undo)));
        }
        return new ViewHiddenChannelBinding((LinearLayout) rootView, root, hiddenChannelUndo);
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
