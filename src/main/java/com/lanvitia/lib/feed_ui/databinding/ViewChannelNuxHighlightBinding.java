/*
 * Wraps a layout whose root is the highlight view itself. bind does no child lookup and stores the
 * same object as both rootView and highlightView.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelNuxHighlightBinding implements ViewBinding {
  public final View rootView;

  public final View highlightView;

  public ViewChannelNuxHighlightBinding(View rootView, View highlightView) {
    this.rootView = rootView;
    this.highlightView = highlightView;
  }

  public static ViewChannelNuxHighlightBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_channel_nux_highlight, null, false));
  }

  public static ViewChannelNuxHighlightBinding bind(View rootView) {
    // With no lookup, nothing else here would reject a null root, so it is checked explicitly. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View highlightView = rootView;

    return new ViewChannelNuxHighlightBinding(rootView, highlightView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
