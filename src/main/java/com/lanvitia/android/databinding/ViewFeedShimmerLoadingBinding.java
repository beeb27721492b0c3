package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * <p>This class binds the layout file view_feed_shimmer_loading.xml; it holds no view references.
 * </p>
 */
public final class ViewFeedShimmerLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

    /**
     * Checks only that the root is non-null and a LinearLayout; the returned binding holds no
     * views.
     */
    public static ViewFeedShimmerLoadingBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // Fails early if the root view has an unexpected type.
        LinearLayout root = (LinearLayout) view;
        return new ViewFeedShimmerLoadingBinding((LinearLayout) view);
    }

    public static ViewFeedShimmerLoadingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches the view.
        View root = inflater.inflate(R.layout.view_feed_shimmer_loading, null, false);
        return bind(root);
    }

  private ViewFeedShimmerLoadingBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
