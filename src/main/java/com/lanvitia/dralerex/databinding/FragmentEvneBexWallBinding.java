/*
 * Maps the views of the club wall layout to typed fields, so a fragment can reach them without
 * repeated lookups. A caller either inflates the layout through inflate or passes an already
 * inflated root to bind, and both paths end in bind. bind finds each required child by id in a
 * fixed order and stops at the first one that is absent, throwing an exception that names it. When
 * every required view is present, bind hands them to the constructor, which only stores them, and
 * then fills the two optional fields that may stay null. The two included rows are exposed as
 * their own binding objects rather than as plain views.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.lanvitia.dralerex.ui.lounges.view.EvneBexLoungeCardView;
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per view. After bind returns, nothing here changes except the two non-final
 * optional fields, which bind itself sets once.
 */
public final class FragmentEvneBexWallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept public here as well as returned by getRoot. bind casts the
   * passed view to ConstraintLayout, so a layout with any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EvneBexChatBottomMenu bottomMenu;

  @NonNull
  public final View bottomMenuTouchInterceptView;

  @NonNull
  public final ColorSchemeImageView clubPhoto;

  @NonNull
  public final EvneDorWallComposer composerFooter;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expandOrHideDescription;

  @NonNull
  public final TextView founderName;

  @NonNull
  public final ImageView headerInviteBadge;

  @NonNull
  public final GlyphImageView headerInviteButton;

  @NonNull
  public final ImageView inviteButton;

  @NonNull
  public final ImageView inviteButtonBadge;

  @NonNull
  public final EvneBexLoungeCardView loungeCard;

  @NonNull
  public final ConstraintLayout loungeCardWrapper;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView nonMemberBody;

  @NonNull
  public final TextView nonMemberDescription;

  @NonNull
  public final TextView nonMemberNotifications;

  @NonNull
  public final ScrollView nonMemberUiLayout;

  @NonNull
  public final TextView nonMemberWaitlistInButton;

  @NonNull
  public final TextView nonMemberWaitlistJoinButton;

  /**
   * A ViewStub is removed from the hierarchy when it inflates, so after that this field still
   * points at the stub and not at the view that replaced it.
   */
  @NonNull
  public final ViewStub paidMembershipStub;

  @NonNull
  public final TextView recentRoomActivity;

  /**
   * A nested binding rather than a view. The row's own children are reached through that binding's
   * fields, and the same holds for recurringRoomsUpsell below.
   */
  @NonNull
  public final RecurringRoomItemBinding recurringRoomsRow;

  @NonNull
  public final RecurringUpsellItemBinding recurringRoomsUpsell;

  @NonNull
  public final ThemedSwipeRefreshLayout refreshWallItems;

  @NonNull
  public final TextView rejoinBody;

  @NonNull
  public final TextView rejoinButton;

  @NonNull
  public final TextView rejoinButtonSuccessMessage;

  @NonNull
  public final LinearLayout rejoinClubMessage;

  @NonNull
  public final TextView rejoinNotifications;

  @NonNull
  public final TextView rejoinTitle;

  @NonNull
  public final MaterialButton scrollUnreadButton;

  @NonNull
  public final GlyphImageView settingsEvneBexButton;

  @NonNull
  public final GlyphImageView evneBexNotifsMuted;

  @NonNull
  public final ClubhouseEpoxyRecyclerView evneBexPresence;

  @NonNull
  public final ClubhouseEpoxyRecyclerView evneBexWallItems;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tokenGatedBody;

  @NonNull
  public final LinearLayout tokenGatedContainer;

  @NonNull
  public final TextView tokenGatedTitle;

  @NonNull
  public final View topShadow;

  @NonNull
  public final LinearLayout waitlistMessage;

  public View chatContainer;

  /**
   * Like chatContainer, this is null when the layout lacks non_member_join_button, because bind
   * assigns whatever the lookup returns.
   */
  public TextView nonMemberJoinButton;

  public FragmentEvneBexWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull EvneBexChatBottomMenu bottomMenu, @NonNull View bottomMenuTouchInterceptView,
      @NonNull ColorSchemeImageView clubPhoto, @NonNull EvneDorWallComposer composerFooter,
      @NonNull TextView description, @NonNull TextView expandOrHideDescription,
      @NonNull TextView founderName, @NonNull ImageView headerInviteBadge,
      @NonNull GlyphImageView headerInviteButton, @NonNull ImageView inviteButton,
      @NonNull ImageView inviteButtonBadge, @NonNull EvneBexLoungeCardView loungeCard,
      @NonNull ConstraintLayout loungeCardWrapper, @NonNull TextView memberCount,
      @NonNull TextView nonMemberBody, @NonNull TextView nonMemberDescription,
      @NonNull TextView nonMemberNotifications, @NonNull ScrollView nonMemberUiLayout,
      @NonNull TextView nonMemberWaitlistInButton, @NonNull TextView nonMemberWaitlistJoinButton,
      @NonNull ViewStub paidMembershipStub, @NonNull TextView recentRoomActivity,
      @NonNull RecurringRoomItemBinding recurringRoomsRow,
      @NonNull RecurringUpsellItemBinding recurringRoomsUpsell,
      @NonNull ThemedSwipeRefreshLayout refreshWallItems, @NonNull TextView rejoinBody,
      @NonNull TextView rejoinButton, @NonNull TextView rejoinButtonSuccessMessage,
      @NonNull LinearLayout rejoinClubMessage, @NonNull TextView rejoinNotifications,
      @NonNull TextView rejoinTitle, @NonNull MaterialButton scrollUnreadButton,
      @NonNull GlyphImageView settingsEvneBexButton,
      @NonNull GlyphImageView evneBexNotifsMuted,
      @NonNull ClubhouseEpoxyRecyclerView evneBexPresence,
      @NonNull ClubhouseEpoxyRecyclerView evneBexWallItems, @NonNull TextView title,
      @NonNull TextView tokenGatedBody, @NonNull LinearLayout tokenGatedContainer,
      @NonNull TextView tokenGatedTitle, @NonNull View topShadow,
      @NonNull LinearLayout waitlistMessage) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.bottomMenuTouchInterceptView = bottomMenuTouchInterceptView;
    this.clubPhoto = clubPhoto;
    this.composerFooter = composerFooter;
    this.description = description;
    this.expandOrHideDescription = expandOrHideDescription;
    this.founderName = founderName;
    this.headerInviteBadge = headerInviteBadge;
    this.headerInviteButton = headerInviteButton;
    this.inviteButton = inviteButton;
    this.inviteButtonBadge = inviteButtonBadge;
    this.loungeCard = loungeCard;
    this.loungeCardWrapper = loungeCardWrapper;
    this.memberCount = memberCount;
    this.nonMemberBody = nonMemberBody;
    this.nonMemberDescription = nonMemberDescription;
    this.nonMemberNotifications = nonMemberNotifications;
    this.nonMemberUiLayout = nonMemberUiLayout;
    this.nonMemberWaitlistInButton = nonMemberWaitlistInButton;
    this.nonMemberWaitlistJoinButton = nonMemberWaitlistJoinButton;
    this.paidMembershipStub = paidMembershipStub;
    this.recentRoomActivity = recentRoomActivity;
    this.recurringRoomsRow = recurringRoomsRow;
    this.recurringRoomsUpsell = recurringRoomsUpsell;
    this.refreshWallItems = refreshWallItems;
    this.rejoinBody = rejoinBody;
    this.rejoinButton = rejoinButton;
    this.rejoinButtonSuccessMessage = rejoinButtonSuccessMessage;
    this.rejoinClubMessage = rejoinClubMessage;
    this.rejoinNotifications = rejoinNotifications;
    this.rejoinTitle = rejoinTitle;
    this.scrollUnreadButton = scrollUnreadButton;
    this.settingsEvneBexButton = settingsEvneBexButton;
    this.evneBexNotifsMuted = evneBexNotifsMuted;
    this.evneBexPresence = evneBexPresence;
    this.evneBexWallItems = evneBexWallItems;
    this.title = title;
    this.tokenGatedBody = tokenGatedBody;
    this.tokenGatedContainer = tokenGatedContainer;
    this.tokenGatedTitle = tokenGatedTitle;
    this.topShadow = topShadow;
    this.waitlistMessage = waitlistMessage;
  }

  @NonNull
  public static FragmentEvneBexWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached, its XML
    // layout_ attributes are not turned into layout parameters, and the caller must add getRoot()
    // to a container.
    return bind(inflater.inflate(R.layout.fragment_social_club_wall, null, false));
  }

  /**
   * Use this for a root inflated elsewhere. Every required id must be found below rootView, or the
   * call ends in the throw at the bottom instead of returning.
   */
  @NonNull
  public static FragmentEvneBexWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check leaves the block through break missingId, which skips the constructor and
    // lands on the throw with id still holding the view that was not found. The checks run top to
    // bottom, so if both club_photo and title are absent, only club_photo is reported.
    missingId: {
      id = R.id.bottom_menu;
      // findChildViewById returns null when no view below rootView has the id. The result's type
      // comes from the variable it is assigned to, so a view of another class under this id fails
      // with a ClassCastException rather than a null.
      EvneBexChatBottomMenu bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottom_menu_touch_intercept_view;
      View bottomMenuTouchInterceptView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuTouchInterceptView == null) {
        break missingId;
      }

      id = R.id.club_photo;
      ColorSchemeImageView clubPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clubPhoto == null) {
        break missingId;
      }

      id = R.id.composer_footer;
      EvneDorWallComposer composerFooter = ViewBindings.findChildViewById(rootView, id);
      if (composerFooter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expand_or_hide_description;
      TextView expandOrHideDescription = ViewBindings.findChildViewById(rootView, id);
      if (expandOrHideDescription == null) {
        break missingId;
      }

      id = R.id.founder_name;
      TextView founderName = ViewBindings.findChildViewById(rootView, id);
      if (founderName == null) {
        break missingId;
      }

      // The barrier must exist for bind to succeed, even though it is not passed to the
      // constructor and no field holds it.
      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.header_invite_badge;
      ImageView headerInviteBadge = ViewBindings.findChildViewById(rootView, id);
      if (headerInviteBadge == null) {
        break missingId;
      }

      id = R.id.header_invite_button;
      GlyphImageView headerInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (headerInviteButton == null) {
        break missingId;
      }

      id = R.id.invite_button;
      ImageView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_button_badge;
      ImageView inviteButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (inviteButtonBadge == null) {
        break missingId;
      }

      id = R.id.lounge_card;
      EvneBexLoungeCardView loungeCard = ViewBindings.findChildViewById(rootView, id);
      if (loungeCard == null) {
        break missingId;
      }

      id = R.id.lounge_card_wrapper;
      ConstraintLayout loungeCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loungeCardWrapper == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.non_member_body;
      TextView nonMemberBody = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberBody == null) {
        break missingId;
      }

      id = R.id.non_member_description;
      TextView nonMemberDescription = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberDescription == null) {
        break missingId;
      }

      id = R.id.non_member_notifications;
      TextView nonMemberNotifications = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberNotifications == null) {
        break missingId;
      }

      id = R.id.non_member_ui_layout;
      ScrollView nonMemberUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberUiLayout == null) {
        break missingId;
      }

      id = R.id.non_member_waitlist_in_button;
      TextView nonMemberWaitlistInButton = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberWaitlistInButton == null) {
        break missingId;
      }

      id = R.id.non_member_waitlist_join_button;
      TextView nonMemberWaitlistJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (nonMemberWaitlistJoinButton == null) {
        break missingId;
      }

      // Once this stub has inflated it is gone from the hierarchy, so binding the same root again
      // after that fails here as a missing view.
      id = R.id.paid_membership_stub;
      ViewStub paidMembershipStub = ViewBindings.findChildViewById(rootView, id);
      if (paidMembershipStub == null) {
        break missingId;
      }

      id = R.id.recent_room_activity;
      TextView recentRoomActivity = ViewBindings.findChildViewById(rootView, id);
      if (recentRoomActivity == null) {
        break missingId;
      }

      id = R.id.recurring_rooms_row;
      View recurringRoomsRow = ViewBindings.findChildViewById(rootView, id);
      if (recurringRoomsRow == null) {
        break missingId;
      }
      // The included row is found as a plain View and wrapped at once, before the next lookup. Its
      // binding's own bind therefore runs even if a view checked later turns out to be missing.
      RecurringRoomItemBinding binding_recurringRoomsRow = RecurringRoomItemBinding.bind(recurringRoomsRow);

      id = R.id.recurring_rooms_upsell;
      View recurringRoomsUpsell = ViewBindings.findChildViewById(rootView, id);
      if (recurringRoomsUpsell == null) {
        break missingId;
      }
      // Wrapped the same way as the recurring row, so the constructor receives the binding object,
      // not the View found by id.
      RecurringUpsellItemBinding binding_recurringRoomsUpsell = RecurringUpsellItemBinding.bind(recurringRoomsUpsell);

      id = R.id.refresh_wall_items;
      ThemedSwipeRefreshLayout refreshWallItems = ViewBindings.findChildViewById(rootView, id);
      if (refreshWallItems == null) {
        break missingId;
      }

      id = R.id.rejoin_body;
      TextView rejoinBody = ViewBindings.findChildViewById(rootView, id);
      if (rejoinBody == null) {
        break missingId;
      }

      id = R.id.rejoin_button;
      TextView rejoinButton = ViewBindings.findChildViewById(rootView, id);
      if (rejoinButton == null) {
        break missingId;
      }

      id = R.id.rejoin_button_success_message;
      TextView rejoinButtonSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (rejoinButtonSuccessMessage == null) {
        break missingId;
      }

      id = R.id.rejoin_club_message;
      LinearLayout rejoinClubMessage = ViewBindings.findChildViewById(rootView, id);
      if (rejoinClubMessage == null) {
        break missingId;
      }

      id = R.id.rejoin_notifications;
      TextView rejoinNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rejoinNotifications == null) {
        break missingId;
      }

      id = R.id.rejoin_title;
      TextView rejoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (rejoinTitle == null) {
        break missingId;
      }

      id = R.id.scroll_unread_button;
      MaterialButton scrollUnreadButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUnreadButton == null) {
        break missingId;
      }

      id = R.id.settings_social_club_button;
      GlyphImageView settingsEvneBexButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsEvneBexButton == null) {
        break missingId;
      }

      id = R.id.social_club_notifs_muted;
      GlyphImageView evneBexNotifsMuted = ViewBindings.findChildViewById(rootView, id);
      if (evneBexNotifsMuted == null) {
        break missingId;
      }

      id = R.id.social_club_presence;
      ClubhouseEpoxyRecyclerView evneBexPresence = ViewBindings.findChildViewById(rootView, id);
      if (evneBexPresence == null) {
        break missingId;
      }

      id = R.id.social_club_wall_items;
      ClubhouseEpoxyRecyclerView evneBexWallItems = ViewBindings.findChildViewById(rootView, id);
      if (evneBexWallItems == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.token_gated_body;
      TextView tokenGatedBody = ViewBindings.findChildViewById(rootView, id);
      if (tokenGatedBody == null) {
        break missingId;
      }

      id = R.id.token_gated_container;
      LinearLayout tokenGatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (tokenGatedContainer == null) {
        break missingId;
      }

      id = R.id.token_gated_title;
      TextView tokenGatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenGatedTitle == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.waitlist_message;
      LinearLayout waitlistMessage = ViewBindings.findChildViewById(rootView, id);
      if (waitlistMessage == null) {
        break missingId;
      }

      // rootView is cast only here, after every required child has been found, so a root of the
      // wrong type fails with a ClassCastException rather than a missing-view message.
      FragmentEvneBexWallBinding binding = new FragmentEvneBexWallBinding((ConstraintLayout) rootView, bottomMenu,
          bottomMenuTouchInterceptView, clubPhoto, composerFooter, description,
          expandOrHideDescription, founderName, headerInviteBadge, headerInviteButton, inviteButton,
          inviteButtonBadge, loungeCard, loungeCardWrapper, memberCount, nonMemberBody,
          nonMemberDescription, nonMemberNotifications, nonMemberUiLayout,
          nonMemberWaitlistInButton, nonMemberWaitlistJoinButton, paidMembershipStub,
          recentRoomActivity, binding_recurringRoomsRow, binding_recurringRoomsUpsell,
          refreshWallItems, rejoinBody, rejoinButton, rejoinButtonSuccessMessage, rejoinClubMessage,
          rejoinNotifications, rejoinTitle, scrollUnreadButton, settingsEvneBexButton,
          evneBexNotifsMuted, evneBexPresence, evneBexWallItems, title, tokenGatedBody,
          tokenGatedContainer, tokenGatedTitle, topShadow, waitlistMessage);
      // The chat area and the non-member join button are looked up after the views the constructor takes.
      binding.chatContainer = ViewBindings.findChildViewById(rootView, R.id.chat_container);
      binding.nonMemberJoinButton = ViewBindings.findChildViewById(rootView, R.id.non_member_join_button);
      // The returned binding already has both optional fields set, whether or not their views were
      // found.
      return binding;
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so the message shows an entry such as club_photo instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as the public rootView field, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
