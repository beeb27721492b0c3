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

import app.accessibility.f_2;

import i2.a_2;

/**
 * Binds the waitlist layout. Like the welcome binding, it keeps no root reference.
 */
public final class FragmentWaitlistEvneBexBinding implements a_2 {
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

  public FragmentWaitlistEvneBexBinding(@NonNull View bottomShadow,
      @NonNull GlyphImageView collapse, @NonNull TextView emptyView,
      @NonNull TextView invitesCount, @NonNull ImageView invitesIcon,
      @NonNull TextView invitesLeftBody, @NonNull TextView invitesLeftTitle,
      @NonNull ProgressBar loading, @NonNull TextView title, @NonNull View topShadow,
      @NonNull ClubhouseEpoxyRecyclerView userList) {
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
    // Gives a detached tree with no parent layout params; the caller must attach the root.
    return bind(inflater.inflate(R.layout.fragment_waitlist_social_club, null, false));
  }

  @NonNull
  public static FragmentWaitlistEvneBexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the failing lookup. Lookups run in order, so only
    // the first absent id is reported.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = f_2.h(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.collapse;
      GlyphImageView collapse = f_2.h(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = f_2.h(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.invites_count;
      TextView invitesCount = f_2.h(rootView, id);
      if (invitesCount == null) {
        break missingId;
      }

      id = R.id.invites_icon;
      ImageView invitesIcon = f_2.h(rootView, id);
      if (invitesIcon == null) {
        break missingId;
      }

      id = R.id.invites_left_body;
      TextView invitesLeftBody = f_2.h(rootView, id);
      if (invitesLeftBody == null) {
        break missingId;
      }

      id = R.id.invites_left_title;
      TextView invitesLeftTitle = f_2.h(rootView, id);
      if (invitesLeftTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = f_2.h(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the layout's title view must carry that
      // exact id.
      id = com.instabug.all.R.id.title;
      TextView title = f_2.h(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = f_2.h(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.user_list;
      ClubhouseEpoxyRecyclerView userList = f_2.h(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Reached only after all eleven lookups passed and the root was confirmed as a
      // ConstraintLayout.
      return new FragmentWaitlistEvneBexBinding(bottomShadow, collapse, emptyView,
          invitesCount, invitesIcon, invitesLeftBody, invitesLeftTitle, loading, title, topShadow,
          userList);
    }
    // The message names the absent id, e.g. one ending in "id/bottom_shadow" when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
