/*
 * Binds a layout whose root is itself a TextView, with no children looked up. bind rejects null
 * and casts the view to TextView, and getRoot returns that same view.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewChannelNuxHighlightHeaderBinding implements ViewBinding {
  /**
   * The only stored reference; bind passes the same view for both constructor arguments.
   */
  private final TextView rootView;


    public ViewChannelNuxHighlightHeaderBinding(TextView rootView, TextView root) {
    this.rootView = rootView;
    }

    public static ViewChannelNuxHighlightHeaderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_channel_nux_highlight_header, null, false));
    }

    public static ViewChannelNuxHighlightHeaderBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Runs after the null check, so a non-null root that is not a TextView fails here with
        // ClassCastException.
        TextView textView = (TextView) rootView;
        return new ViewChannelNuxHighlightHeaderBinding((TextView) rootView, textView);
    }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
