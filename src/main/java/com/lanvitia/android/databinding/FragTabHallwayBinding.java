/*
 * Binds the frag_tab_hallway layout, a ConstraintLayout with four glyph icons, a bottom shadow, a
 * fragment container for the feed list, a full-screen progress bar and a start-room button. bind
 * looks up nine children in a fixed order, stopping at the first missing one and throwing with its
 * resource name. Only when all nine exist does it build the binding, which exposes eight of them
 * plus the root. inflate creates the tree without a parent and passes it straight to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragTabHallwayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView backchannel;

  /**
   * Typed only as View, so its lookup applies no cast and accepts any view type with this ID.
   */
  public final View bottomShadow;

  public final GlyphImageView clubhouseWordmark;

  /**
   * Holds the container view, not any fragment inside it.
   */
  public final FragmentContainerView feedListFragment;

  public final ProgressBar fullscreenLoading;

  public final GlyphImageView invitesIcon;

  public final GlyphImageView notificationIcon;

  public final Button startRoom;

  public FragTabHallwayBinding(ConstraintLayout rootView, GlyphImageView backchannel, View bottomShadow,
      GlyphImageView clubhouseWordmark, FragmentContainerView feedListFragment,
      ProgressBar fullscreenLoading, GlyphImageView invitesIcon, GlyphImageView notificationIcon,
      Button startRoom) {
    this.rootView = rootView;
    this.backchannel = backchannel;
    this.bottomShadow = bottomShadow;
    this.clubhouseWordmark = clubhouseWordmark;
    this.feedListFragment = feedListFragment;
    this.fullscreenLoading = fullscreenLoading;
    this.invitesIcon = invitesIcon;
    this.notificationIcon = notificationIcon;
    this.startRoom = startRoom;
  }

  public static FragTabHallwayBinding bind(View view) {
    int id;
    // Each lookup assigns id first, then jumps out of the block on null. A layout lacking both
    // start_room and toolbar therefore reports start_room, because the lookups stop at the first
    // miss.
    missingId: {
      id = R.id.backchannel;
      GlyphImageView backchannel = (GlyphImageView)ViewBindings.findChildViewById(view,R.id.backchannel);
      if(backchannel == null)
        break missingId;
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(view,R.id.bottom_shadow);
      if(bottomShadow == null)
        break missingId;
      id = R.id.clubhouse_wordmark;
      GlyphImageView clubhouseWordmark = (GlyphImageView)ViewBindings.findChildViewById(view,R.id.clubhouse_wordmark);
      if(clubhouseWordmark == null)
        break missingId;
      id = R.id.feed_list_fragment;
      FragmentContainerView feedListFragment = (FragmentContainerView)ViewBindings.findChildViewById(view,R.id.feed_list_fragment);
      if(feedListFragment == null)
        break missingId;
      id = R.id.fullscreen_loading;
      ProgressBar fullscreenLoading = (ProgressBar)ViewBindings.findChildViewById(view,R.id.fullscreen_loading);
      if(fullscreenLoading == null)
        break missingId;
      id = R.id.invites_icon;
      GlyphImageView invitesIcon = (GlyphImageView)ViewBindings.findChildViewById(view,R.id.invites_icon);
      if(invitesIcon == null)
        break missingId;
      id = R.id.notification_icon;
      GlyphImageView notificationIcon = (GlyphImageView)ViewBindings.findChildViewById(view,R.id.notification_icon);
      if(notificationIcon == null)
        break missingId;
      id = R.id.start_room;
      Button startRoom = (Button)ViewBindings.findChildViewById(view,R.id.start_room);
      if(startRoom == null)
        break missingId;
      // The toolbar must exist for bind to succeed but is not kept as a field, so code that needs
      // it has to find it on the root itself.
      id = R.id.toolbar;
      if((Toolbar)ViewBindings.findChildViewById(view,R.id.toolbar) == null)
        break missingId;
      ConstraintLayout rootView = (ConstraintLayout)view;
      return new FragTabHallwayBinding((ConstraintLayout) view, backchannel, bottomShadow, clubhouseWordmark,
          feedListFragment, fullscreenLoading, invitesIcon, notificationIcon, startRoom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static FragTabHallwayBinding inflate(LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root comes back detached.
    return bind(inflater.inflate(R.layout.frag_tab_hallway,null,false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
