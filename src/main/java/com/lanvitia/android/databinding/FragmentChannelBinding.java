/*
 * Binds the channel layout to typed fields: inflate creates the tree and passes it to bind, which
 * searches for 18 required ids in a fixed order. The first missing id ends the search with a
 * NullPointerException naming its resource. Otherwise 15 of the found views, plus the root, go
 * positionally to the constructor. The two barriers and the bottom controls container are required
 * but not kept. rootView here is public, so callers can read it directly as well as through
 * getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.channels.views.ChannelCtaBar;
import com.lanvitia.android.ui.channels.views.ChannelInviteBar;
import com.lanvitia.android.ui.channels.views.NoticeBar;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.lanvitia.rooms.common.ui.InRoomButtonBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentChannelBinding implements ViewBinding {
  /**
   * Public, unlike the root field in the other bindings, so it can be read without getRoot.
   */
  public final ConstraintLayout rootView;

  public final ChannelCtaBar channelCtaBar;

  public final ChannelInviteBar channelInviteBar;

  public final ClubhouseEpoxyRecyclerView channelUserList;

  public final LinearLayout emptyState;

  public final TextView emptyStateBody;

  public final TextView emptyStateButton;

  public final TextView emptyStateTitle;

  /**
   * The four icon fields share the GlyphImageView type, so a mix-up in the constructor's argument
   * order would compile unnoticed.
   */
  public final GlyphImageView iconLockARoom;

  public final GlyphImageView iconMute;

  public final GlyphImageView iconRaiseHand;

  /**
   * Filled from the icon_raised_hands_queue id.
   */
  public final GlyphImageView iconDalbeToQueue;

  public final InRoomButtonBar inRoomButtonBar;

  public final NoticeBar noticeBar;

  /**
   * Filled from the id refresh.
   */
  public final ThemedSwipeRefreshLayout swipeRefresh;

  /**
   * A control view from the ExoPlayer UI library; the layout must declare exactly this class, or a
   * subclass, under replay_controls.
   */
  public final StyledPlayerControlView replayControls;

  /**
   * Stores its arguments as given; the order must match both the field list and the call at the
   * end of bind.
   */
  public FragmentChannelBinding(ConstraintLayout rootView, ChannelCtaBar channelCtaBar,
      ChannelInviteBar channelInviteBar, ClubhouseEpoxyRecyclerView channelUserList,
      LinearLayout emptyState, TextView emptyStateBody, TextView emptyStateButton,
      TextView emptyStateTitle, GlyphImageView iconLockARoom, GlyphImageView iconMute,
      GlyphImageView iconRaiseHand, GlyphImageView iconDalbeToQueue,
      InRoomButtonBar inRoomButtonBar, NoticeBar noticeBar, ThemedSwipeRefreshLayout swipeRefresh,
      StyledPlayerControlView replayControls) {
    this.rootView = rootView;
    this.channelCtaBar = channelCtaBar;
    this.channelInviteBar = channelInviteBar;
    this.channelUserList = channelUserList;
    this.emptyState = emptyState;
    this.emptyStateBody = emptyStateBody;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateTitle = emptyStateTitle;
    this.iconLockARoom = iconLockARoom;
    this.iconMute = iconMute;
    this.iconRaiseHand = iconRaiseHand;
    this.iconDalbeToQueue = iconDalbeToQueue;
    this.inRoomButtonBar = inRoomButtonBar;
    this.noticeBar = noticeBar;
    this.swipeRefresh = swipeRefresh;
    this.replayControls = replayControls;
  }

  /**
   * Declared before bind but simply delegates to it, so both paths apply the same required-view
   * checks; the new tree has no parent.
   */
  public static FragmentChannelBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_channel, null, false));
  }

  public static FragmentChannelBinding bind(View rootView) {
    // Reassigned before each search, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Both ConstraintLayout barriers must be present for bind to succeed, though neither is
      // stored in the binding.
      id = R.id.bottom_bar_barrier;
      Barrier bottomBarBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_controls_barrier;
      Barrier bottomControlsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsBarrier == null) {
        break missingId;
      }

      // The bottom controls container is also a presence check only.
      id = R.id.bottom_controls_container;
      LinearLayout bottomControlsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsContainer == null) {
        break missingId;
      }

      id = R.id.channel_cta_bar;
      ChannelCtaBar channelCtaBar = (ChannelCtaBar) ViewBindings.findChildViewById(rootView, id);
      if (channelCtaBar == null) {
        break missingId;
      }

      id = R.id.channel_invite_bar;
      ChannelInviteBar channelInviteBar = (ChannelInviteBar) ViewBindings.findChildViewById(rootView, id);
      if (channelInviteBar == null) {
        break missingId;
      }

      id = R.id.channel_user_list;
      // The cast comes before the null test, so a child under this id with another class throws
      // ClassCastException, not the missing-view exception.
      ClubhouseEpoxyRecyclerView channelUserList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelUserList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_body;
      TextView emptyStateBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBody == null) {
        break missingId;
      }

      id = R.id.empty_state_button;
      TextView emptyStateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.icon_lock_a_room;
      GlyphImageView iconLockARoom = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLockARoom == null) {
        break missingId;
      }

      id = R.id.icon_mute;
      GlyphImageView iconMute = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMute == null) {
        break missingId;
      }

      id = R.id.icon_raise_hand;
      GlyphImageView iconRaiseHand = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRaiseHand == null) {
        break missingId;
      }

      id = R.id.icon_raised_hands_queue;
      // The id here is icon_raised_hands_queue, and the local variable uses the field's name.
      GlyphImageView iconDalbeToQueue = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDalbeToQueue == null) {
        break missingId;
      }

      id = R.id.in_room_button_bar;
      InRoomButtonBar inRoomButtonBar = (InRoomButtonBar) ViewBindings.findChildViewById(rootView, id);
      if (inRoomButtonBar == null) {
        break missingId;
      }

      id = R.id.notice_bar;
      NoticeBar noticeBar = (NoticeBar) ViewBindings.findChildViewById(rootView, id);
      if (noticeBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The id refresh maps onto the swipeRefresh field.
      ThemedSwipeRefreshLayout swipeRefresh = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.replay_controls;
      StyledPlayerControlView replayControls = (StyledPlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (replayControls == null) {
        break missingId;
      }

      // Reached only if all 18 lookups succeed; the root is cast inline, with no separate local,
      // and fails if it is not a ConstraintLayout.
      return new FragmentChannelBinding((ConstraintLayout) rootView, channelCtaBar,
          channelInviteBar, channelUserList, emptyState, emptyStateBody, emptyStateButton,
          emptyStateTitle, iconLockARoom, iconMute, iconRaiseHand, iconDalbeToQueue,
          inRoomButtonBar, noticeBar, swipeRefresh, replayControls);
    }
    // For example, if notice_bar is absent, id is R.id.notice_bar at the break, and the message
    // carries its name, of the form package:id/notice_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
