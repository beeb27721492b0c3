/*
 * Binds the replay_suggestion_stat layout, whose root is a ReplaySuggestionStatView. bind rejects
 * null, casts the root, and stores that one view as both rootView and statView.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.app.R;
import com.lanvitia.lib.feed_ui.view.ReplaySuggestionStatView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ReplaySuggestionStatBinding implements ViewBinding {
  public final ReplaySuggestionStatView rootView;

  public final ReplaySuggestionStatView statView;

  public ReplaySuggestionStatBinding(ReplaySuggestionStatView rootView,
      ReplaySuggestionStatView statView) {
    this.rootView = rootView;
    this.statView = statView;
  }

  public static ReplaySuggestionStatBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.replay_suggestion_stat, null, false));
  }

  public static ReplaySuggestionStatBinding bind(View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast, and a
    // non-null view of another type throws ClassCastException below.
    Objects.requireNonNull(rootView, "rootView");

    ReplaySuggestionStatView statView = (ReplaySuggestionStatView) rootView;
    return new ReplaySuggestionStatBinding((ReplaySuggestionStatView) rootView, statView);
  }

  @Override
  public ReplaySuggestionStatView getRoot() {
    return rootView;
  }
}
