/*
 * Binds the waitlist layout to typed fields: a ConstraintLayout root holding an invites summary, a
 * loading indicator, an empty-state text and a user list. inflate creates the layout without a
 * parent and hands it to bind. bind checks eleven ids in a fixed order and throws, naming the
 * first id it cannot find. When all are found, the constructor simply stores them, and no field is
 * optional.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWaitlistEvneBexBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed view to ConstraintLayout, so any
   * other root type fails there.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final GlyphImageView collapse;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView invitesCount;

  @NonNull
  public final ImageView invitesIcon;

  @NonNull
  public final TextView invitesLeftBody;

  @NonNull
  public final TextView invitesLeftTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topShadow;

  @NonNull
  public final ClubhouseEpoxyRecyclerView userList;

  /**
   * Performs no checks. Views passed here directly, bypassing bind, are stored as given.
   */
  public FragmentWaitlistEvneBexBinding(ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull GlyphImageView collapse, @NonNull TextView emptyView,
      @NonNull TextView invitesCount, @NonNull ImageView invitesIcon,
      @NonNull TextView invitesLeftBody, @NonNull TextView invitesLeftTitle,
      @NonNull ProgressBar loading, @NonNull TextView title, @NonNull View topShadow,
      @NonNull ClubhouseEpoxyRecyclerView userList) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.collapse = collapse;
    this.emptyView = emptyView;
    this.invitesCount = invitesCount;
    this.invitesIcon = invitesIcon;
    this.invitesLeftBody = invitesLeftBody;
    this.invitesLeftTitle = invitesLeftTitle;
    this.loading = loading;
    this.title = title;
    this.topShadow = topShadow;
    this.userList = userList;
  }

  @NonNull
  public static FragmentWaitlistEvneBexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot() into a
    // container itself.
    return bind(inflater.inflate(R.layout.fragment_waitlist_social_club, null, false));
  }

  @NonNull
  public static FragmentWaitlistEvneBexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The checks run in field order. The first null leaves the block early, and id then names that
    // view in the exception below.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.collapse;
      GlyphImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.invites_count;
      TextView invitesCount = ViewBindings.findChildViewById(rootView, id);
      if (invitesCount == null) {
        break missingId;
      }

      id = R.id.invites_icon;
      ImageView invitesIcon = ViewBindings.findChildViewById(rootView, id);
      if (invitesIcon == null) {
        break missingId;
      }

      id = R.id.invites_left_body;
      TextView invitesLeftBody = ViewBindings.findChildViewById(rootView, id);
      if (invitesLeftBody == null) {
        break missingId;
      }

      id = R.id.invites_left_title;
      TextView invitesLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitesLeftTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.user_list;
      ClubhouseEpoxyRecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Reached only when all eleven lookups succeeded. A root of the wrong type still fails with
      // a ClassCastException at the cast.
      return new FragmentWaitlistEvneBexBinding((ConstraintLayout) rootView, bottomShadow, collapse, emptyView,
          invitesCount, invitesIcon, invitesLeftBody, invitesLeftTitle, loading, title, topShadow,
          userList);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the ConstraintLayout root for the caller to attach or set as content.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
