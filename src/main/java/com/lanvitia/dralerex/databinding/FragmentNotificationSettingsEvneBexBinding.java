/*
 * Holds typed references to the views of the notification settings layout so fragment code can
 * reach them without repeated lookups. Callers either use inflate to build the view tree from the
 * layout resource or call bind on an existing tree; both paths end in bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws an exception
 * naming the first id it could not find. The constructor only stores the references, and getRoot
 * returns the ConstraintLayout that was passed to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances do not change after construction: every view field is final and is set once from the
 * views that bind found.
 */
public final class FragmentNotificationSettingsEvneBexBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed to callers only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView allMembers;

  public final TextView autoInviteLabel;

  public final GlyphImageView back;

  public final TextView invitationCount;

  public final TextView membersIFollow;

  public final CardView moreSettings;

  public final LinearLayout moreSettingsRow;

  public final TextView moreSettingsTitle;

  public final CardView notificationsFrom;

  public final TextView notificationsFromLabel;

  public final TextView onlyDirectedAtMe;

  public final TextView pauseNotifications;

  public final TextView pauseNotificationsSubtitle;

  public final SwitchMaterial pauseNotificationsSwitch;

  public final ConstraintLayout pauseNotifsRow;

  public final TextView title;

  /**
   * Stores the references exactly as given, with no null checks; going through bind is what
   * guarantees each one is non-null.
   */
  public FragmentNotificationSettingsEvneBexBinding(ConstraintLayout rootView, TextView allMembers,
      TextView autoInviteLabel, GlyphImageView back, TextView invitationCount,
      TextView membersIFollow, CardView moreSettings, LinearLayout moreSettingsRow,
      TextView moreSettingsTitle, CardView notificationsFrom, TextView notificationsFromLabel,
      TextView onlyDirectedAtMe, TextView pauseNotifications, TextView pauseNotificationsSubtitle,
      SwitchMaterial pauseNotificationsSwitch, ConstraintLayout pauseNotifsRow, TextView title) {
    this.rootView = rootView;
    this.allMembers = allMembers;
    this.autoInviteLabel = autoInviteLabel;
    this.back = back;
    this.invitationCount = invitationCount;
    this.membersIFollow = membersIFollow;
    this.moreSettings = moreSettings;
    this.moreSettingsRow = moreSettingsRow;
    this.moreSettingsTitle = moreSettingsTitle;
    this.notificationsFrom = notificationsFrom;
    this.notificationsFromLabel = notificationsFromLabel;
    this.onlyDirectedAtMe = onlyDirectedAtMe;
    this.pauseNotifications = pauseNotifications;
    this.pauseNotificationsSubtitle = pauseNotificationsSubtitle;
    this.pauseNotificationsSwitch = pauseNotificationsSwitch;
    this.pauseNotifsRow = pauseNotifsRow;
    this.title = title;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached and the
   * caller must add getRoot() to a container; the root's layout_ attributes are not resolved
   * against a parent here.
   */
  public static FragmentNotificationSettingsEvneBexBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_notification_settings_social_club, null, false);
    return bind(view);
  }

  /**
   * Accepts any inflated view whose descendants match this layout; a view from a different layout
   * fails at the first absent id, or at a cast if a view has the wrong type.
   */
  public static FragmentNotificationSettingsEvneBexBinding bind(View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the return and
    // falls through to the error path below. When several views are absent, the order of the
    // lookups decides which id is reported.
    missingId: {
      id = R.id.all_members;
      TextView allMembers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allMembers == null) {
        break missingId;
      }

      // Row containers like this one are required too: if one is absent, bind throws and reports
      // this id.
      id = R.id.all_members_row;
      LinearLayout allMembersRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allMembersRow == null) {
        break missingId;
      }

      id = R.id.auto_invite_label;
      TextView autoInviteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoInviteLabel == null) {
        break missingId;
      }

      id = R.id.auto_invites_row;
      ConstraintLayout autoInvitesRow =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoInvitesRow == null) {
        break missingId;
      }

      // This id is read from an R class in another package rather than the app's own, so the back
      // view in the layout must use that id.
      id = com.instabug.all.R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.invitation_count;
      TextView invitationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitationCount == null) {
        break missingId;
      }

      id = R.id.invitation_switch;
      SwitchMaterial invitationSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (invitationSwitch == null) {
        break missingId;
      }

      id = R.id.members_i_follow;
      TextView membersIFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (membersIFollow == null) {
        break missingId;
      }

      id = R.id.members_i_follow_row;
      LinearLayout membersIFollowRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (membersIFollowRow == null) {
        break missingId;
      }

      id = R.id.more_settings;
      CardView moreSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (moreSettings == null) {
        break missingId;
      }

      id = R.id.more_settings_row;
      LinearLayout moreSettingsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsRow == null) {
        break missingId;
      }

      id = R.id.more_settings_title;
      TextView moreSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsTitle == null) {
        break missingId;
      }

      id = R.id.notifications_from;
      CardView notificationsFrom = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsFrom == null) {
        break missingId;
      }

      id = R.id.notifications_from_label;
      TextView notificationsFromLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsFromLabel == null) {
        break missingId;
      }

      id = R.id.only_directed_at_me;
      TextView onlyDirectedAtMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlyDirectedAtMe == null) {
        break missingId;
      }

      id = R.id.only_directed_at_me_row;
      LinearLayout onlyDirectedAtMeRow =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onlyDirectedAtMeRow == null) {
        break missingId;
      }

      id = R.id.pause_notifications;
      TextView pauseNotifications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pauseNotifications == null) {
        break missingId;
      }

      id = R.id.pause_notifications_subtitle;
      TextView pauseNotificationsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pauseNotificationsSubtitle == null) {
        break missingId;
      }

      id = R.id.pause_notifications_switch;
      SwitchMaterial pauseNotificationsSwitch =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (pauseNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.pause_notifs;
      CardView pauseNotifs = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (pauseNotifs == null) {
        break missingId;
      }

      id = R.id.pause_notifs_row;
      ConstraintLayout pauseNotifsRow =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pauseNotifsRow == null) {
        break missingId;
      }

      // The title id is likewise read from that other package's R class.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, so
      // changing the root's type requires changing this class.
      return new FragmentNotificationSettingsEvneBexBinding((ConstraintLayout) rootView, allMembers, autoInviteLabel, back, invitationCount, membersIFollow, moreSettings,
          moreSettingsRow, moreSettingsTitle, notificationsFrom, notificationsFromLabel,
          onlyDirectedAtMe, pauseNotifications, pauseNotificationsSubtitle, pauseNotificationsSwitch,
          pauseNotifsRow, title);
    }
    // For example, if pause_notifications is the first view missing, id still equals
    // R.id.pause_notifications, and getResourceName returns its full name in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the ConstraintLayout passed in by bind, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
