/*
 * Binds the notification settings detail layout, exposing the back button, the toolbar title, and
 * the text and switch views of each settings row. bind looks up twenty-six ids in a fixed order,
 * from back to toolbar_title, and stops at the first missing one with a NullPointerException that
 * names it. Seven of those views (the house, messages, personalized and rooms-and-waves rows, the
 * two section cards and the title bar) are required but not kept as fields. inflate builds the
 * layout with no parent and delegates to bind, and getRoot returns the LinearLayout that bind was
 * given.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationSettingsDetailEvneBexBinding implements ViewBinding {
  /**
   * The view passed to bind; the cast in bind guarantees it is a LinearLayout.
   */
  private final LinearLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final TextView houseUpdatesSubtitle;

  @NonNull
  public final SwitchMaterial houseUpdatesSwitch;

  @NonNull
  public final TextView houseUpdatesTitle;

  @NonNull
  public final View loungeUpdatesDivider;

  /**
   * Of the five row containers this is the only one kept as a field, so with loungeUpdatesDivider
   * it lets a caller reach the whole lounge row rather than only its parts.
   */
  @NonNull
  public final ConstraintLayout loungeUpdatesRow;

  @NonNull
  public final TextView loungeUpdatesSubtitle;

  @NonNull
  public final SwitchMaterial loungeUpdatesSwitch;

  @NonNull
  public final TextView loungeUpdatesTitle;

  /**
   * The messages row exposes a switch and a title but, unlike the house, lounge and personalized
   * rows, no subtitle; the rooms-and-waves row is the same.
   */
  @NonNull
  public final SwitchMaterial messagesSwitch;

  @NonNull
  public final TextView messagesTitle;

  @NonNull
  public final TextView notificationsAbout;

  @NonNull
  public final TextView notificationsOther;

  @NonNull
  public final TextView personalizedNotificationsSubtitle;

  @NonNull
  public final SwitchMaterial personalizedNotificationsSwitch;

  @NonNull
  public final TextView personalizedNotificationsTitle;

  @NonNull
  public final SwitchMaterial roomsAndWavesSwitch;

  @NonNull
  public final TextView roomsAndWavesTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters are in alphabetical order by name, and bind passes its locals in that same order,
   * so adding a view means updating both places. Several neighbouring parameters share a type,
   * such as houseUpdatesSubtitle and houseUpdatesTitle, which are both TextView, so swapped
   * arguments would still compile.
   */
  public FragmentNotificationSettingsDetailEvneBexBinding(LinearLayout rootView, @NonNull GlyphImageView back,
      @NonNull TextView houseUpdatesSubtitle, @NonNull SwitchMaterial houseUpdatesSwitch,
      @NonNull TextView houseUpdatesTitle, @NonNull View loungeUpdatesDivider,
      @NonNull ConstraintLayout loungeUpdatesRow, @NonNull TextView loungeUpdatesSubtitle,
      @NonNull SwitchMaterial loungeUpdatesSwitch, @NonNull TextView loungeUpdatesTitle,
      @NonNull SwitchMaterial messagesSwitch, @NonNull TextView messagesTitle,
      @NonNull TextView notificationsAbout, @NonNull TextView notificationsOther,
      @NonNull TextView personalizedNotificationsSubtitle,
      @NonNull SwitchMaterial personalizedNotificationsSwitch,
      @NonNull TextView personalizedNotificationsTitle,
      @NonNull SwitchMaterial roomsAndWavesSwitch, @NonNull TextView roomsAndWavesTitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.houseUpdatesSubtitle = houseUpdatesSubtitle;
    this.houseUpdatesSwitch = houseUpdatesSwitch;
    this.houseUpdatesTitle = houseUpdatesTitle;
    this.loungeUpdatesDivider = loungeUpdatesDivider;
    this.loungeUpdatesRow = loungeUpdatesRow;
    this.loungeUpdatesSubtitle = loungeUpdatesSubtitle;
    this.loungeUpdatesSwitch = loungeUpdatesSwitch;
    this.loungeUpdatesTitle = loungeUpdatesTitle;
    this.messagesSwitch = messagesSwitch;
    this.messagesTitle = messagesTitle;
    this.notificationsAbout = notificationsAbout;
    this.notificationsOther = notificationsOther;
    this.personalizedNotificationsSubtitle = personalizedNotificationsSubtitle;
    this.personalizedNotificationsSwitch = personalizedNotificationsSwitch;
    this.personalizedNotificationsTitle = personalizedNotificationsTitle;
    this.roomsAndWavesSwitch = roomsAndWavesSwitch;
    this.roomsAndWavesTitle = roomsAndWavesTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentNotificationSettingsDetailEvneBexBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout and nearly every id are qualified with com.lanvitia.app.R because the
    // unqualified R imported in this file is a different class.
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_notification_settings_detail_social_club, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsDetailEvneBexBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the id whose lookup failed survives the
    // break and can be reported below.
    int id;
    missingId: {
      // This is the only id here read from the imported R class, so the lookup succeeds only if
      // the layout's back view carries that same integer.
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.house_updates_row;
      // The row is only checked for presence and then dropped; the house-updates controls are
      // exposed through their subtitle, switch and title fields instead.
      ConstraintLayout houseUpdatesRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (houseUpdatesRow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.house_updates_subtitle;
      TextView houseUpdatesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (houseUpdatesSubtitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.house_updates_switch;
      SwitchMaterial houseUpdatesSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (houseUpdatesSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.house_updates_title;
      TextView houseUpdatesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (houseUpdatesTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.lounge_updates_divider;
      View loungeUpdatesDivider = ViewBindings.findChildViewById(rootView, id);
      if (loungeUpdatesDivider == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.lounge_updates_row;
      ConstraintLayout loungeUpdatesRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loungeUpdatesRow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.lounge_updates_subtitle;
      TextView loungeUpdatesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loungeUpdatesSubtitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.lounge_updates_switch;
      SwitchMaterial loungeUpdatesSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (loungeUpdatesSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.lounge_updates_title;
      TextView loungeUpdatesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loungeUpdatesTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.messages_row;
      // Like the other row and section containers, this view is required but not kept, so a layout
      // without it fails here even though no field refers to it.
      ConstraintLayout messagesRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messagesRow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.messages_switch;
      SwitchMaterial messagesSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (messagesSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.messages_title;
      TextView messagesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messagesTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.notifications_about;
      TextView notificationsAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsAbout == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.notifications_other;
      TextView notificationsOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsOther == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.notifications_section;
      // Cards are looked up as CardView; if the layout used another class, the cast throws
      // ClassCastException before any later id is checked.
      CardView notificationsSection = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsSection == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.personalized_notifications_row;
      ConstraintLayout personalizedNotificationsRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalizedNotificationsRow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.personalized_notifications_section;
      CardView personalizedNotificationsSection = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (personalizedNotificationsSection == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.personalized_notifications_subtitle;
      TextView personalizedNotificationsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalizedNotificationsSubtitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.personalized_notifications_switch;
      SwitchMaterial personalizedNotificationsSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (personalizedNotificationsSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.personalized_notifications_title;
      TextView personalizedNotificationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalizedNotificationsTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.rooms_and_waves_row;
      ConstraintLayout roomsAndWavesRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roomsAndWavesRow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.rooms_and_waves_switch;
      SwitchMaterial roomsAndWavesSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (roomsAndWavesSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.rooms_and_waves_title;
      TextView roomsAndWavesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomsAndWavesTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.title_bar;
      // The title bar must exist, but only the back button and the toolbar title become fields.
      LinearLayout titleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // This line is reached only when all twenty-six lookups have succeeded, so every argument is
      // non-null. The seven presence-only locals are not passed.
      return new FragmentNotificationSettingsDetailEvneBexBinding((LinearLayout) rootView, back,
          houseUpdatesSubtitle, houseUpdatesSwitch, houseUpdatesTitle, loungeUpdatesDivider,
          loungeUpdatesRow, loungeUpdatesSubtitle, loungeUpdatesSwitch, loungeUpdatesTitle,
          messagesSwitch, messagesTitle, notificationsAbout, notificationsOther,
          personalizedNotificationsSubtitle, personalizedNotificationsSwitch,
          personalizedNotificationsTitle, roomsAndWavesSwitch, roomsAndWavesTitle, toolbarTitle);
    }
    // Example: if every view through notifications_other is present but notifications_section is
    // missing, id holds that section's id here, and the message ends with its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; after inflate it has no parent until the
    // caller attaches it.
    return rootView;
  }
}
