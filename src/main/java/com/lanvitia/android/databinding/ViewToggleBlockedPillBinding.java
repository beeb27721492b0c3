/*
 * Binds the toggle-blocked pill layout: a FrameLayout root holding a CardView pill and a TextView
 * for blocked text. inflate creates the layout unattached, and bind resolves both children by ID,
 * throwing with the absent view's resource name if either cannot be found.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

public final class ViewToggleBlockedPillBinding implements ViewBinding {
  /**
   * Unlike the public view fields, this is private, so callers reach the root only through
   * getRoot().
   */
  private final FrameLayout rootView;

  public final TextView blockedText;

  public final CardView pill;

  public ViewToggleBlockedPillBinding(FrameLayout rootView,
      TextView blockedText, CardView pill) {
    this.rootView = rootView;
    this.blockedText = blockedText;
    this.pill = pill;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewToggleBlockedPillBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_toggle_blocked_pill, null, false));
  }

  public static ViewToggleBlockedPillBinding bind(View rootView) {
    // On a missing view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      // blocked_text is checked before pill, so when both are absent the message names
      // blocked_text.
      id = R.id.blocked_text;
      TextView blockedText = rootView.findViewById(id);
      if (blockedText == null) {
        break missingId;
      }

      id = R.id.pill;
      CardView pill = rootView.findViewById(id);
      if (pill == null) {
        break missingId;
      }

      return new ViewToggleBlockedPillBinding((FrameLayout) rootView, blockedText, pill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
