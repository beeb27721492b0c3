/*
 * Binds the frag_main_tabs_bottomsheet_accessory layout, whose root is a Toolbar carrying four
 * ImageViews: backchannel, the wordmark, the invites icon and the notification icon. bind resolves
 * them in that order and stops at the first absent one. inflate is a shortcut that creates the
 * tree without a parent before binding it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragMainTabsBottomsheetAccessoryBinding implements ViewBinding {
  /**
   * The root is public here, so callers can read it directly as well as through getRoot.
   */
  public final Toolbar rootView;

  public final ImageView backchannel;

  public final ImageView clubhouseWordmark;

  public final ImageView invitesIcon;

  public final ImageView notificationIcon;

  public FragMainTabsBottomsheetAccessoryBinding(Toolbar rootView, ImageView backchannel,
      ImageView clubhouseWordmark, ImageView invitesIcon, ImageView notificationIcon) {
    this.rootView = rootView;
    this.backchannel = backchannel;
    this.clubhouseWordmark = clubhouseWordmark;
    this.invitesIcon = invitesIcon;
    this.notificationIcon = notificationIcon;
  }

  public static FragMainTabsBottomsheetAccessoryBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.backchannel;
      ImageView backchannel = (ImageView)ViewBindings.findChildViewById(view,R.id.backchannel);
      if(backchannel == null)
        break missingId;
      id = R.id.clubhouse_wordmark;
      ImageView clubhouseWordmark = (ImageView)ViewBindings.findChildViewById(view,R.id.clubhouse_wordmark);
      if(clubhouseWordmark == null)
        break missingId;
      id = R.id.invites_icon;
      ImageView invitesIcon = (ImageView)ViewBindings.findChildViewById(view,R.id.invites_icon);
      if(invitesIcon == null)
        break missingId;
      id = R.id.notification_icon;
      ImageView notificationIcon = (ImageView)ViewBindings.findChildViewById(view,R.id.notification_icon);
      if(notificationIcon == null)
        break missingId;
      // The root is cast to Toolbar only after every child is found, so a root of another type
      // throws ClassCastException here rather than a missing-ID error.
      return new FragMainTabsBottomsheetAccessoryBinding((Toolbar)view, backchannel,
          clubhouseWordmark, invitesIcon, notificationIcon);
    }
    // Reached only through a break; getResourceName turns the stored integer ID into its full
    // package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static FragMainTabsBottomsheetAccessoryBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.frag_main_tabs_bottomsheet_accessory,null,false));
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }
}
