/*
 * Gives typed access to the club screen's views: the back, share and two menu buttons, the club
 * rules image, the loading overlay and the club list. inflate builds the layout and passes its
 * root to bind, which looks up each child by id in a fixed order and throws on the first one
 * missing. The toolbar must be present but is not kept in a field, and the root must be a
 * ConstraintLayout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentClubBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final ClubhouseEpoxyRecyclerView club;

  public final ImageView clubRules;

  public final FrameLayout loading;

  public final GlyphImageView menuAdmin;

  public final GlyphImageView menuLeader;

  public final GlyphImageView share;

  public FragmentClubBinding(ConstraintLayout rootView, GlyphImageView back, ClubhouseEpoxyRecyclerView club,
      ImageView clubRules, FrameLayout loading, GlyphImageView menuAdmin, GlyphImageView menuLeader,
      GlyphImageView share) {
    this.rootView = rootView;
    this.back = back;
    this.club = club;
    this.clubRules = clubRules;
    this.loading = loading;
    this.menuAdmin = menuAdmin;
    this.menuLeader = menuLeader;
    this.share = share;
  }

  /**
   * id is overwritten before every lookup, so at a break it still holds the id that failed; if
   * menu_leader is missing, for example, back through menu_admin were found and the message names
   * menu_leader. A found view of another class fails its cast with ClassCastException.
   */
  public static FragmentClubBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.club;
      ClubhouseEpoxyRecyclerView club = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (club == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.club_rules;
      ImageView clubRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clubRules == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.menu_admin;
      GlyphImageView menuAdmin = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuAdmin == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.menu_leader;
      GlyphImageView menuLeader = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuLeader == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.share;
      GlyphImageView share = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Only checked for presence; the toolbar is not passed to the constructor.
      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails if the root is not of the expected layout type
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      return new FragmentClubBinding((ConstraintLayout) rootView, back, club,
          clubRules, loading, menuAdmin,
          menuLeader, share);
    }
    // Turns the failing id into its resource name for the message; only a break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentClubBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent or attachment, so the caller must add getRoot() to a container.
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_club, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
