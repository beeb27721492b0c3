/*
 * Binds a footer layout made of one TextView, exposed both as the root and as text; bind only
 * checks for null and casts.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class FeedEndOfFeedFooterBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  public FeedEndOfFeedFooterBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public static FeedEndOfFeedFooterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;
    // root and text are the same object, so text set through either field appears in the one view;
    // a non-TextView root throws ClassCastException.
    return new FeedEndOfFeedFooterBinding((TextView) rootView, text);
  }

  public static FeedEndOfFeedFooterBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feed_end_of_feed_footer, null, false));
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
