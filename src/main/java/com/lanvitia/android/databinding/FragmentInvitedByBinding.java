/*
 * Binds the invited-by screen, rooted at a ConstraintLayout, to seven children: a color scheme
 * image, the inviter's avatar and name, a next button with its title, a club name text and a
 * title. bind looks up all seven in order and stores each one; the first missing id stops it with
 * an exception naming that id. inflate builds the layout without a parent and returns bind's
 * result.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentInvitedByBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ColorSchemeImageView colorSchemeImage;

  public final AvatarView inviterImage;

  public final TextView inviterName;

  public final MaterialButton nextButton;

  public final TextView nextButtonTitle;

  /**
   * bind fills this field from the view with id social_club_name; the field name differs from the
   * id.
   */
  public final TextView evneBexName;

  public final TextView title;

  /**
   * Four of the seven children are TextView (inviterName, nextButtonTitle, evneBexName, title), so
   * their argument order must match bind's call exactly.
   */
  public FragmentInvitedByBinding(ConstraintLayout rootView, ColorSchemeImageView colorSchemeImage, AvatarView inviterImage,
      TextView inviterName, MaterialButton nextButton, TextView nextButtonTitle,
      TextView evneBexName, TextView title) {
    this.rootView = rootView;
    this.colorSchemeImage = colorSchemeImage;
    this.inviterImage = inviterImage;
    this.inviterName = inviterName;
    this.nextButton = nextButton;
    this.nextButtonTitle = nextButtonTitle;
    this.evneBexName = evneBexName;
    this.title = title;
  }

  public static FragmentInvitedByBinding bind(View view) {
    // id tracks the current lookup. If next_button is missing, for example, the chain stops after
    // inviter_name and the message names next_button; next_button_title and the later ids are
    // never checked.
    int id;
    id = R.id.color_scheme_image;
    ColorSchemeImageView colorSchemeImage = (ColorSchemeImageView) ViewBindings.findChildViewById(view, id);
    if (colorSchemeImage != null) {
      id = R.id.inviter_image;
      AvatarView inviterImage = (AvatarView) ViewBindings.findChildViewById(view, id);
      if (inviterImage != null) {
        id = R.id.inviter_name;
        TextView inviterName = (TextView) ViewBindings.findChildViewById(view, id);
        if (inviterName != null) {
          id = R.id.next_button;
          // A view under next_button that is not a MaterialButton throws ClassCastException here
          // rather than reaching the missing-view message.
          MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
          if (nextButton != null) {
            id = R.id.next_button_title;
            TextView nextButtonTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (nextButtonTitle != null) {
              id = R.id.social_club_name;
              TextView evneBexName = (TextView) ViewBindings.findChildViewById(view, id);
              if (evneBexName != null) {
                // title uses com.instabug.all.R, not com.lanvitia.app.R, so it must match the id
                // the layout uses.
                id = com.instabug.all.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                  // the root view must be a ConstraintLayout
                  ConstraintLayout root = (ConstraintLayout) view;
                  return new FragmentInvitedByBinding((ConstraintLayout) view, colorSchemeImage, inviterImage, inviterName, nextButton, nextButtonTitle, evneBexName, title);
                }
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentInvitedByBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must insert the
    // root into its container.
    View root = inflater.inflate(R.layout.fragment_invited_by, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
