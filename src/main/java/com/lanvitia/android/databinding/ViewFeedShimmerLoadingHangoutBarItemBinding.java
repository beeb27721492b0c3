package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * <p>This class binds the layout file view_feed_shimmer_loading_hangout_bar_item.xml; it holds no view references.
 * </p>
 */
public final class ViewFeedShimmerLoadingHangoutBarItemBinding implements ViewBinding {
  private final LinearLayout rootView;

    /**
     * Checks only that the root is non-null and a LinearLayout; the returned binding holds no
     * views.
     */
    public static ViewFeedShimmerLoadingHangoutBarItemBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Fails early if the root view has an unexpected type.
        LinearLayout root = (LinearLayout) view;
        return new ViewFeedShimmerLoadingHangoutBarItemBinding((LinearLayout) view);
    }

    public static ViewFeedShimmerLoadingHangoutBarItemBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the view.
        View root = inflater.inflate(R.layout.view_feed_shimmer_loading_hangout_bar_item, null, false);
        return bind(root);
    }

  private ViewFeedShimmerLoadingHangoutBarItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
