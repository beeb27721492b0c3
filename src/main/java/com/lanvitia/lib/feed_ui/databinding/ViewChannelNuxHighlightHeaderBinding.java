/*
 * Binds a layout made of a single TextView. The root doubles as headerSubtitle, so the constructor
 * receives the same view twice.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelNuxHighlightHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView headerSubtitle;

  public ViewChannelNuxHighlightHeaderBinding(TextView rootView, TextView headerSubtitle) {
    this.rootView = rootView;
    this.headerSubtitle = headerSubtitle;
  }

  public static ViewChannelNuxHighlightHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_channel_nux_highlight_header, null, false));
  }

  public static ViewChannelNuxHighlightHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView. A null root has already
    // been rejected above with a NullPointerException.
    TextView headerSubtitle = (TextView) rootView;

    return new ViewChannelNuxHighlightHeaderBinding(headerSubtitle, headerSubtitle);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
