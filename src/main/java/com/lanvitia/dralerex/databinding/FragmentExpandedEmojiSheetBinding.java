/*
 * Wraps the expanded emoji sheet layout, keeping a back glyph, a recycler view, a swipe-refresh
 * layout and a toolbar title as final fields. inflate creates the tree without a parent and gives
 * it to bind. bind checks five IDs in order and also requires a toolbar it does not keep. If any
 * lookup returns null, bind throws at once with that ID's resource name; otherwise it wraps the
 * root as a ConstraintLayout.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentExpandedEmojiSheetBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final ClubhouseEpoxyRecyclerView reactionDetails;

  public final ThemedSwipeRefreshLayout refresh;

  public final TextView toolbarTitle;

  /**
   * Stores the views without checks; bind is the place that makes sure none of them is null.
   */
  public FragmentExpandedEmojiSheetBinding(ConstraintLayout rootView, 
      GlyphImageView back, ClubhouseEpoxyRecyclerView reactionDetails,
      ThemedSwipeRefreshLayout refresh, TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.reactionDetails = reactionDetails;
    this.refresh = refresh;
    this.toolbarTitle = toolbarTitle;
  }

  public static FragmentExpandedEmojiSheetBinding inflate(LayoutInflater inflater) {
    // The new tree is not attached to any parent, so the caller must add getRoot() to a container
    // itself.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_expanded_emoji_sheet, null,
        false));
  }

  public static FragmentExpandedEmojiSheetBinding bind(View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves the missing view's ID
    // here.
    int id;
    missingId: {
      // back takes its ID from the imported R class, while the other lookups use the fully
      // qualified R class.
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.reactionDetails;
      // The cast throws ClassCastException if the view with this ID has a different type.
      ClubhouseEpoxyRecyclerView reactionDetails = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reactionDetails == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.refresh;
      ThemedSwipeRefreshLayout refresh = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The toolbar must be present for bind to succeed, but the binding keeps no field for it.
      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentExpandedEmojiSheetBinding((ConstraintLayout) rootView, back,
          reactionDetails, refresh, toolbarTitle);
    }
    // Reached only after a break; the message ends with the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
