/*
 * Binds the topic item container, a layout made of a single EpoxyRecyclerView. bind null-checks
 * and casts the view, then keeps it only as the private root returned by getRoot, so callers get
 * the list from there.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvitia.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TopicItemContainerBinding implements ViewBinding {
  private final EpoxyRecyclerView rootView;


    /**
     * bind passes the same recycler view as rootView, root and list. Only rootView is stored.
     */
    public TopicItemContainerBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView root, EpoxyRecyclerView list) {
    this.rootView = rootView;
    }

    public static TopicItemContainerBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) view;
        // A null view fails at the requireNonNull call with the message "rootView". A view of
        // another type fails at the cast.
        return new TopicItemContainerBinding((EpoxyRecyclerView) view, epoxyRecyclerView, epoxyRecyclerView);
    }

    public static TopicItemContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_item_container, null, false));
    }

  @Override
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }
}
