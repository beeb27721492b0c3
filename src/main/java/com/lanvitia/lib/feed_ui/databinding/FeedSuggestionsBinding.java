/*
 * Binds the feed_suggestions layout: a ConstraintLayout root holding a ClubhouseEpoxyRecyclerView
 * list, a title TextView and a view-all Button. bind resolves the three children in that order and
 * leaves id on the first one not found, so the thrown NullPointerException names it. A binding is
 * returned only when all three exist and the root is a ConstraintLayout.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedSuggestionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ClubhouseEpoxyRecyclerView suggestionList;

  public final TextView title;

  public final Button viewAll;

  public FeedSuggestionsBinding(ConstraintLayout rootView,
      ClubhouseEpoxyRecyclerView suggestionList, TextView title,
      Button viewAll) {
    this.rootView = rootView;
    this.suggestionList = suggestionList;
    this.title = title;
    this.viewAll = viewAll;
  }

  public static FeedSuggestionsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feed_suggestions, null, false));
  }

  public static FeedSuggestionsBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.suggestion_list;
      ClubhouseEpoxyRecyclerView suggestionList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      // title's ID comes from another package's R class, while the list and the button use the
      // app's R; the child is found only if it carries exactly this value.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      // The Button cast also accepts subclasses such as MaterialButton, since they extend Button.
      Button viewAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new FeedSuggestionsBinding((ConstraintLayout) rootView, suggestionList, title, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
