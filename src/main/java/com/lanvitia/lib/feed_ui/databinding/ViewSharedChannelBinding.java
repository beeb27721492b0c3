/*
 * Binds a card layout whose only stored reference is its MaterialCardView root. bind still
 * requires the child container id to be present and throws if it is not.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewSharedChannelBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public static ViewSharedChannelBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_shared_channel, null, false));
  }

  public static ViewSharedChannelBinding bind(View rootView) {
    // Casting first makes a root of another type fail with ClassCastException before the child
    // check runs.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id = R.id.epoxy_model_group_child_container;
    LinearLayout epoxyModelGroupChildContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (epoxyModelGroupChildContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSharedChannelBinding((MaterialCardView) rootView);
  }

  /**
   * Private, so bind is the only way to build an instance and the child check always runs first.
   */
  private ViewSharedChannelBinding(MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
