/*
 * Wraps a secret-link item layout, keeping the subtitle and title text views and the root. bind
 * requires the avatar, selected icon, subtitle and title in that order. inflate builds the layout
 * with no parent and passes it to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexSecretLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public EvneBexSecretLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static EvneBexSecretLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so the exception after a break names the
    // first child not found; for example, if sub_title is missing, it is reported even when title
    // is missing too.
    missingId: {
      if (((ImageView)ViewBindings.findChildViewById(rootView, id = R.id.avatar)) == null) {
        break missingId;
      }

      // The selected icon is cast to GlyphImageView here, so the layout must give it that type or
      // the cast throws. The avatar only needs to be an ImageView.
      if (((GlyphImageView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.selected_icon)) == null) {
        break missingId;
      }

      TextView subTitle = (TextView)ViewBindings.findChildViewById(rootView, id = com.lanvitia.app.R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      TextView title = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new EvneBexSecretLinkBinding((ConstraintLayout) rootView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexSecretLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, and the caller attaches it.
    View root = inflater.inflate(com.lanvitia.app.R.layout.social_club_secret_link, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
