/*
 * Binds the recent-searches header: a clear button and a header text inside a ConstraintLayout.
 * bind checks both children, then wraps them with the root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecentSearchesHeaderBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final TextView header;

  public RecentSearchesHeaderBinding(ConstraintLayout rootView, @NonNull Button clear, @NonNull TextView header) {
    this.rootView = rootView;
    this.clear = clear;
    this.header = header;
  }

  @NonNull
  public static RecentSearchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and left unattached.
    return bind(inflater.inflate(R.layout.recent_searches_header, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static RecentSearchesHeaderBinding bind(@NonNull View view) {
    int id;
    // Each id is stored before its lookup, so when the block is left early, id still names the
    // view that was not found.
    missingId: {
      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(view, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout even though it is not kept.
      ConstraintLayout root = (ConstraintLayout) view;
      // A missing child is reported before the root's type is checked.
      return new RecentSearchesHeaderBinding((ConstraintLayout) view, clear, header);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
