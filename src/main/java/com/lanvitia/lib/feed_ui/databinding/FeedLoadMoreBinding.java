/*
 * Wraps the feed_load_more layout, whose root is a FrameLayout with no bound children. bind only
 * checks the root for null and casts it, and inflate builds the view before handing it to bind.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FeedLoadMoreBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FeedLoadMoreBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static FeedLoadMoreBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feed_load_more, null, false));
  }

  public static FeedLoadMoreBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new FeedLoadMoreBinding((FrameLayout) rootView);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
