/*
 * Wraps the feed_load_next_page layout, whose root view is itself the TextView, so bind checks it
 * for null and casts it, and getRoot hands back that same TextView.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FeedLoadNextPageBinding implements ViewBinding {
  public final TextView rootView;

  public FeedLoadNextPageBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public static FeedLoadNextPageBinding inflate(LayoutInflater inflater) {
    // Passing no parent leaves the new view detached, so the caller must add it to a hierarchy.
    return bind(inflater.inflate(R.layout.feed_load_next_page, null, false));
  }

  public static FeedLoadNextPageBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new FeedLoadNextPageBinding((TextView) rootView);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
