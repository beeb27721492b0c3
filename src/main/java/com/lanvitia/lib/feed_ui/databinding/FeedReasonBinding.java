/*
 * Binds the feed_reason layout: a ConstraintLayout root holding a reason TextView and a divider
 * View. bind looks up each child by ID in a fixed order and stops at the first one that is
 * missing, then turns its ID into a resource name for the exception message. The root is cast and
 * the binding built only when both children are found. FeedUserSuggestionBinding reuses bind for
 * its nested reason container.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedReasonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView reason;

  public final View reasonDivider;

  public FeedReasonBinding(ConstraintLayout rootView, TextView reason,
      View reasonDivider) {
    this.rootView = rootView;
    this.reason = reason;
    this.reasonDivider = reasonDivider;
  }

  public static FeedReasonBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feed_reason, null, false));
  }

  public static FeedReasonBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.reason;
      // The cast follows the lookup, so a view of another type with this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      TextView reason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_divider;
      View reasonDivider = ViewBindings.findChildViewById(rootView, id);
      if (reasonDivider == null) {
        break missingId;
      }

      return new FeedReasonBinding((ConstraintLayout) rootView, reason, reasonDivider);
    }
    // For example, if reason_divider is absent, id still holds R.id.reason_divider and the message
    // ends with that view's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
