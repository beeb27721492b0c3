/*
 * Gives typed access to the fragment_notification_settings layout: the back glyph and toolbar
 * title, and a title, subtitle and switch for each of direct, room and other notifications. It
 * also exposes two section labels and the evneDor list, its card and an empty-state card. inflate
 * builds the tree without a parent and hands it to bind, which walks twenty-four ids in a fixed
 * order and throws at the first absent view. Otherwise bind passes the root and seventeen of the
 * views to the constructor, and getRoot returns that root LinearLayout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlyphImageView back;

  public final TextView directNotificationsSubtitle;

  /**
   * bind casts whatever sits at direct_notifications_switch to SwitchMaterial, so a different
   * widget type there fails with ClassCastException rather than with the missing-view message.
   */
  public final SwitchMaterial directNotificationsSwitch;

  public final TextView directNotificationsTitle;

  public final TextView otherNotificationsSubtitle;

  public final SwitchMaterial otherNotificationsSwitch;

  public final TextView otherNotificationsTitle;

  public final TextView outsideYourHouseLabel;

  public final TextView roomNotificationsSubtitle;

  public final SwitchMaterial roomNotificationsSwitch;

  public final TextView roomNotificationsTitle;

  /**
   * The four evneDor fields are filled from ids named dralerex_empty_root, dralerex_empty_title,
   * dralerex_list and dralerex_list_root; search by those ids when tracing a field to the layout.
   */
  public final CardView evneDorEmptyRoot;

  public final TextView evneDorEmptyTitle;

  public final ClubhouseEpoxyRecyclerView evneDorList;

  /**
   * Card around the evneDor list, separate from evneDorEmptyRoot; both are CardView, so only the
   * constructor position tells them apart.
   */
  public final CardView evneDorListRoot;

  public final TextView toolbarTitle;

  public final TextView yourHousesLabel;

  /**
   * Public and unchecked: a caller may pass any views, null included; bind is the path that
   * guarantees each argument was found.
   */
  public FragmentNotificationSettingsBinding(LinearLayout rootView, GlyphImageView back,
      TextView directNotificationsSubtitle, SwitchMaterial directNotificationsSwitch,
      TextView directNotificationsTitle, TextView otherNotificationsSubtitle,
      SwitchMaterial otherNotificationsSwitch, TextView otherNotificationsTitle,
      TextView outsideYourHouseLabel, TextView roomNotificationsSubtitle,
      SwitchMaterial roomNotificationsSwitch, TextView roomNotificationsTitle,
      CardView evneDorEmptyRoot, TextView evneDorEmptyTitle,
      ClubhouseEpoxyRecyclerView evneDorList, CardView evneDorListRoot,
      TextView toolbarTitle, TextView yourHousesLabel) {
    this.rootView = rootView;
    this.back = back;
    this.directNotificationsSubtitle = directNotificationsSubtitle;
    this.directNotificationsSwitch = directNotificationsSwitch;
    this.directNotificationsTitle = directNotificationsTitle;
    this.otherNotificationsSubtitle = otherNotificationsSubtitle;
    this.otherNotificationsSwitch = otherNotificationsSwitch;
    this.otherNotificationsTitle = otherNotificationsTitle;
    this.outsideYourHouseLabel = outsideYourHouseLabel;
    this.roomNotificationsSubtitle = roomNotificationsSubtitle;
    this.roomNotificationsSwitch = roomNotificationsSwitch;
    this.roomNotificationsTitle = roomNotificationsTitle;
    this.evneDorEmptyRoot = evneDorEmptyRoot;
    this.evneDorEmptyTitle = evneDorEmptyTitle;
    this.evneDorList = evneDorList;
    this.evneDorListRoot = evneDorListRoot;
    this.toolbarTitle = toolbarTitle;
    this.yourHousesLabel = yourHousesLabel;
  }

  /**
   * Requires twenty-four views but keeps seventeen. The three row roots, the notifications section
   * card, the scroll container, the muted glyph and the toolbar must exist, though only their
   * presence matters.
   */
  public static FragmentNotificationSettingsBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still set to
    // the missing constant, skipping the remaining lookups.
    missingId: {
      // back comes from the imported R class; the other ids use the fully qualified app R.
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Row container for the direct group; checked for presence, then dropped.
      id = com.lanvitia.app.R.id.direct_notifications_root;
      ConstraintLayout directNotificationsRoot =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (directNotificationsRoot == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.direct_notifications_subtitle;
      TextView directNotificationsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (directNotificationsSubtitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.direct_notifications_switch;
      SwitchMaterial directNotificationsSwitch =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (directNotificationsSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.direct_notifications_title;
      TextView directNotificationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (directNotificationsTitle == null) {
        break missingId;
      }

      // The notifications_section card is required but not stored, like the row roots.
      id = com.lanvitia.app.R.id.notifications_section;
      CardView notificationsSection = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsSection == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.other_notifications_root;
      ConstraintLayout otherNotificationsRoot =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationsRoot == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.other_notifications_subtitle;
      TextView otherNotificationsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationsSubtitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.other_notifications_switch;
      SwitchMaterial otherNotificationsSwitch =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationsSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.other_notifications_title;
      TextView otherNotificationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationsTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.outside_your_house_label;
      TextView outsideYourHouseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outsideYourHouseLabel == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.room_notifications_root;
      ConstraintLayout roomNotificationsRoot =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (roomNotificationsRoot == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.room_notifications_subtitle;
      TextView roomNotificationsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNotificationsSubtitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.room_notifications_switch;
      SwitchMaterial roomNotificationsSwitch =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (roomNotificationsSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.room_notifications_title;
      TextView roomNotificationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNotificationsTitle == null) {
        break missingId;
      }

      // The scroll container must be present even though nothing reads it after this check.
      id = com.lanvitia.app.R.id.scroll_container;
      NestedScrollView scrollContainer =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The local is named evneBexNotifsMuted while its id is social_club_notifs_muted; the glyph
      // must exist but is not passed on.
      id = com.lanvitia.app.R.id.social_club_notifs_muted;
      GlyphImageView evneBexNotifsMuted =
          (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (evneBexNotifsMuted == null) {
        break missingId;
      }

      // From here the dralerex ids fill the evneDor locals, which keep those names through the
      // constructor call and into the fields.
      id = com.lanvitia.app.R.id.dralerex_empty_root;
      CardView evneDorEmptyRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (evneDorEmptyRoot == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.dralerex_empty_title;
      TextView evneDorEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (evneDorEmptyTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.dralerex_list;
      ClubhouseEpoxyRecyclerView evneDorList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (evneDorList == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.dralerex_list_root;
      CardView evneDorListRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (evneDorListRoot == null) {
        break missingId;
      }

      // The toolbar is required here, while the binding exposes only toolbarTitle.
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

      id = com.lanvitia.app.R.id.your_houses_label;
      TextView yourHousesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourHousesLabel == null) {
        break missingId;
      }

      // The root is not looked up by id; this cast fails with ClassCastException when the layout
      // root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share
      // TextView, SwitchMaterial or CardView, so a swap would still compile and silently put one
      // view in another's field.
      return new FragmentNotificationSettingsBinding((LinearLayout) rootView, back,
          directNotificationsSubtitle, directNotificationsSwitch, directNotificationsTitle,
          otherNotificationsSubtitle, otherNotificationsSwitch, otherNotificationsTitle,
          outsideYourHouseLabel, roomNotificationsSubtitle, roomNotificationsSwitch,
          roomNotificationsTitle, evneDorEmptyRoot, evneDorEmptyTitle, evneDorList,
          evneDorListRoot, toolbarTitle, yourHousesLabel);
    }
    // getResourceName gives the package:type/entry form; if scroll_container is absent, for
    // instance, the message ends in id/scroll_container although no field exposes that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentNotificationSettingsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, leaving the caller to add
    // it to a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_notification_settings, null,
        false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
