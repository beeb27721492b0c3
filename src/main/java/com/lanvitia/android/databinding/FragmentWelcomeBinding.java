/*
 * Binds the welcome screen layout to typed fields, either by inflating it or by wrapping an
 * existing root. bind checks six child IDs in order but stores only four of them. The wave and
 * welcome_banner images must be present, yet no field exposes them. The first ID that cannot be
 * found ends the search and is named in the thrown NullPointerException.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWelcomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView login;

  public final LinearLayout welcomeBannerContainer;

  public final MaterialButton welcomeButton;

  public final TextView welcomeSubtitle;

  public FragmentWelcomeBinding(ConstraintLayout rootView, TextView login,
      LinearLayout welcomeBannerContainer, MaterialButton welcomeButton,
      TextView welcomeSubtitle) {
    this.rootView = rootView;
    this.login = login;
    this.welcomeBannerContainer = welcomeBannerContainer;
    this.welcomeButton = welcomeButton;
    this.welcomeSubtitle = welcomeSubtitle;
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the root detached, so the caller
    // must add it to a parent itself.
    return bind(inflater.inflate(R.layout.fragment_welcome, null, false));
  }

  public static FragmentWelcomeBinding bind(View rootView) {
    int id;
    // Every step writes its ID to id before searching, so a break always leaves id pointing at the
    // child that was not found.
    missingId: {
      id = R.id.login;
      TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // wave and welcome_banner are checked only so that their absence fails the bind; the binding
      // does not keep them.
      id = R.id.wave;
      ImageView wave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      id = R.id.welcome_banner;
      ImageView welcomeBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeBanner == null) {
        break missingId;
      }

      id = R.id.welcome_banner_container;
      LinearLayout welcomeBannerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (welcomeBannerContainer == null) {
        break missingId;
      }

      id = R.id.welcome_button;
      MaterialButton welcomeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (welcomeButton == null) {
        break missingId;
      }

      id = R.id.welcome_subtitle;
      TextView welcomeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubtitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The root is cast to ConstraintLayout only after the six lookups succeed, so a wrong root
      // type throws ClassCastException at this point.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, login,
          welcomeBannerContainer, welcomeButton, welcomeSubtitle);
    }
    // Only the first missing child is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
