/*
 * Binds the carousel replay card layout the same way as the shared channel card. Only the
 * MaterialCardView root is kept, and bind rejects a root that lacks the
 * epoxy_model_group_child_container child.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewSharedReplayInCarouselBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public static ViewSharedReplayInCarouselBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_shared_replay_in_carousel, null, false));
  }

  public static ViewSharedReplayInCarouselBinding bind(View rootView) {
    // A root that is not a MaterialCardView fails here with ClassCastException, before the child
    // lookup runs.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id = R.id.epoxy_model_group_child_container;
    LinearLayout epoxyModelGroupChildContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    // The message carries the container id's resource name, so the failure shows which layout
    // element is absent.
    if (epoxyModelGroupChildContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSharedReplayInCarouselBinding((MaterialCardView) rootView);
  }

  /**
   * Private constructor: instances come only from bind, after the child check has passed.
   */
  private ViewSharedReplayInCarouselBinding(MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
