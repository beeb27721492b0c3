/*
 * Maps the welcome-room layout, whose root is a FrameLayout, onto typed fields by inflating it or
 * by wrapping an existing root. bind searches six child IDs in order and exposes five of them. The
 * welcome_channel stub is required but not kept. A missing child stops the search and is named in
 * the thrown NullPointerException.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyViewStub;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeRoomBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View bottomShadow;

  public final LinearLayout channelViews;

  public final ProgressBar loading;

  public final MaterialButton noThanks;

  public final TextView welcomeRoomTitle;

  public FragmentWelcomeRoomBinding(FrameLayout rootView, View bottomShadow,
      LinearLayout channelViews, ProgressBar loading,
      MaterialButton noThanks, TextView welcomeRoomTitle) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.channelViews = channelViews;
    this.loading = loading;
    this.noThanks = noThanks;
    this.welcomeRoomTitle = welcomeRoomTitle;
  }

  public static FragmentWelcomeRoomBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root stays detached until the caller
    // attaches it.
    return bind(inflater.inflate(R.layout.fragment_welcome_room, null, false));
  }

  public static FragmentWelcomeRoomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_shadow;
      // bottom_shadow is not cast, so any view class is accepted for it; each later lookup is cast
      // to its declared type.
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.channel_views;
      LinearLayout channelViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelViews == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      MaterialButton noThanks = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      // welcome_channel must be present for bind to succeed, but the binding stores no field for
      // it.
      id = R.id.welcome_channel;
      EpoxyViewStub welcomeChannel = (EpoxyViewStub) ViewBindings.findChildViewById(rootView, id);
      if (welcomeChannel == null) {
        break missingId;
      }

      id = R.id.welcome_room_title;
      TextView welcomeRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeRoomTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup has succeeded, so a wrong root type fails
      // here with ClassCastException.
      return new FragmentWelcomeRoomBinding(((FrameLayout) rootView), bottomShadow, channelViews,
          loading, noThanks, welcomeRoomTitle);
    }
    // id still holds the ID that failed, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
