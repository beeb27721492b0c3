/*
 * Binds the pending invites layout. bind finds a back glyph, the invites list, a toolbar and its
 * title text by ID under the root, then returns a binding that holds all of them but the toolbar,
 * or throws if any is absent. inflate creates the tree with no parent and delegates to bind, and
 * getRoot returns the root as a ConstraintLayout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPendingInvitesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final ClubhouseEpoxyRecyclerView invitesList;

  public final TextView toolbarTitle;

  public FragmentPendingInvitesBinding(ConstraintLayout rootView, GlyphImageView back, ClubhouseEpoxyRecyclerView invitesList,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.invitesList = invitesList;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * back uses the imported R class, while the other IDs use the fully qualified one. id always
   * holds the ID just tried, so the failure message names the first missing view. For example,
   * when back and invites_list exist but toolbar does not, the message names toolbar.
   */
  public static FragmentPendingInvitesBinding bind(View rootView) {
    int id = R.id.back;
    GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, R.id.back);
    if (back != null) {
      id = com.lanvitia.app.R.id.invites_list;
      ClubhouseEpoxyRecyclerView invitesList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.invites_list);
      if (invitesList != null) {
        id = com.lanvitia.app.R.id.toolbar;
        // The toolbar is required for bind to pass, although the binding has no field for it.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.toolbar);
        if (toolbar != null) {
          id = com.lanvitia.app.R.id.toolbar_title;
          TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.toolbar_title);
          if (toolbarTitle != null) {
            // The root view must be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // A root that is not a ConstraintLayout fails the cast with ClassCastException, and
            // only after all four children have been found.
            return new FragmentPendingInvitesBinding((ConstraintLayout) rootView, back, invitesList, toolbarTitle);
          }
        }
      }
    }
    // The message carries the full resource name of the failing ID. An ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentPendingInvitesBinding inflate(LayoutInflater inflater) {
    final View view = inflater.inflate(com.lanvitia.app.R.layout.fragment_pending_invites,null,false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
