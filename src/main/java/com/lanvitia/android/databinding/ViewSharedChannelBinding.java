/*
 * Binds a shared-channel card. bind casts the root to CardView and requires one child LinearLayout
 * at a fixed ID, throwing a NullPointerException naming that ID when it is absent. getRoot returns
 * the CardView.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSharedChannelBinding implements ViewBinding {
  private final CardView rootView;


    public ViewSharedChannelBinding(CardView rootView, CardView root, LinearLayout epoxyModelGroupChildContainer) {
    this.rootView = rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
     * itself.
     */
    public static ViewSharedChannelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_shared_channel, null, false));
    }

    public static ViewSharedChannelBinding bind(View rootView) {
        // The cast runs first, so a non-CardView root fails with ClassCastException before the
        // child is checked.
        CardView root = (CardView) rootView;
        LinearLayout epoxyModelGroupChildContainer = (LinearLayout) rootView.findViewById(R.id.epoxy_model_group_child_container);
        if (epoxyModelGroupChildContainer == null) {
            // The message is the prefix followed by the child ID's package:type/entry name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.epoxy_model_group_child_container)));
        }
        return new ViewSharedChannelBinding((CardView) rootView, root, epoxyModelGroupChildContainer);
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
