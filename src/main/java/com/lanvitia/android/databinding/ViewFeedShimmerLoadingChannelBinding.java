package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * <p>This class binds the layout file view_feed_shimmer_loading_channel.xml; it holds no view references.
 * </p>
 */
public final class ViewFeedShimmerLoadingChannelBinding implements ViewBinding {
  private final CardView rootView;

    /**
     * Checks only that the root is non-null and a CardView; the returned binding holds no views.
     */
    public static ViewFeedShimmerLoadingChannelBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Fails early if the root view has an unexpected type.
        CardView root = (CardView) view;
        return new ViewFeedShimmerLoadingChannelBinding((CardView) view);
    }

    public static ViewFeedShimmerLoadingChannelBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the view.
        View root = inflater.inflate(R.layout.view_feed_shimmer_loading_channel, null, false);
        return bind(root);
    }

  private ViewFeedShimmerLoadingChannelBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
