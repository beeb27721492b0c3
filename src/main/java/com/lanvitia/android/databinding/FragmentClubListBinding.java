/*
 * Binds the club list screen: its back button, list, progress bar and title text over a
 * ConstraintLayout root. inflate creates the layout and bind resolves each child by id, failing on
 * the first absent one; the toolbar is required but only checked, not stored.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentClubListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final ClubhouseEpoxyRecyclerView list;

  public final ProgressBar loading;

  public final TextView toolbarTitle;

  public FragmentClubListBinding(ConstraintLayout rootView, GlyphImageView back, ClubhouseEpoxyRecyclerView list,
      ProgressBar loading, TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.loading = loading;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Checks run back, list, loading, toolbar, toolbar_title, and id is set before each, so the
   * first absent view's id is what the exception reports; a layout lacking both loading and
   * toolbar_title reports loading. A found view of the wrong class fails its cast instead.
   */
  public static FragmentClubListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.list;
      ClubhouseEpoxyRecyclerView list = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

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

      // Fails if the root is not of the expected layout type
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      return new FragmentClubListBinding((ConstraintLayout) rootView, back, list,
          loading, toolbarTitle);
    }
    // Only a break reaches this point; the id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentClubListBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container.
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_club_list, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
