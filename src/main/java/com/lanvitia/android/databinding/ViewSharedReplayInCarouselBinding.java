/*
 * Binds a card for a shared replay shown in a carousel. bind casts the root to CardView and
 * requires one child LinearLayout at a fixed ID, throwing a NullPointerException naming that ID
 * when it is absent. getRoot returns the CardView.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSharedReplayInCarouselBinding implements ViewBinding {
  private final CardView rootView;


    public ViewSharedReplayInCarouselBinding(CardView rootView, CardView root, LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    }

    public static ViewSharedReplayInCarouselBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root is returned detached and
        // the caller adds it to a container.
        return bind(inflater.inflate(R.layout.view_shared_replay_in_carousel, null, false));
    }

    public static ViewSharedReplayInCarouselBinding bind(View rootView) {
        // The cast comes before the lookup, so a root of the wrong type fails with
        // ClassCastException even when the child is present.
        CardView root = (CardView) rootView;
        LinearLayout epoxyModelGroupChildContainer = (LinearLayout) rootView.findViewById(R.id.epoxy_model_group_child_container);
        if (epoxyModelGroupChildContainer == null) {
            // Names the missing child by its package:type/entry resource name after the message
            // prefix.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.epoxy_model_group_child_container)));
        }
        return new ViewSharedReplayInCarouselBinding((CardView) rootView, root, epoxyModelGroupChildContainer);
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
