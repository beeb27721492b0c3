/*
 * Binds the hidden channel layout, which needs only an undo text view under a LinearLayout root.
 * bind checks that one id and throws if it is absent.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewHiddenChannelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView hiddenChannelUndo;

  public ViewHiddenChannelBinding(LinearLayout rootView, TextView hiddenChannelUndo) {
    this.rootView = rootView;
    this.hiddenChannelUndo = hiddenChannelUndo;
  }

  public static ViewHiddenChannelBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_hidden_channel, null, false));
  }

  public static ViewHiddenChannelBinding bind(View rootView) {
    // The cast comes first, so a root of another type fails with ClassCastException even when the
    // undo view exists.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id = R.id.hidden_channel_undo;
    TextView hiddenChannelUndo = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (hiddenChannelUndo == null) {
      // Only one id is checked, so no labeled block is needed. The message is built from that id's
      // resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewHiddenChannelBinding((LinearLayout) rootView, hiddenChannelUndo);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
