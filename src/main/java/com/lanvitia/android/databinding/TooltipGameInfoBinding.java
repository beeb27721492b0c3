package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binds the game-info tooltip, whose root is a NestedScrollView. bind finds seven required
 * children: author, banner image, description, footer, how-to-play text and title, and name. All
 * seven are kept as public fields. inflate and bind share the same checks.
 */
public final class TooltipGameInfoBinding implements ViewBinding {
  /**
   * Public and final like the other fields, so callers can read the scroll root directly as well
   * as through getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView howToPlay;

  @NonNull
  public final TextView howToPlayTitle;

  @NonNull
  public final TextView name;

  public TooltipGameInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView author,
      @NonNull ImageView bannerImage, @NonNull TextView description, @NonNull TextView footer,
      @NonNull TextView howToPlay, @NonNull TextView howToPlayTitle, @NonNull TextView name) {
    this.rootView = rootView;
    this.author = author;
    this.bannerImage = bannerImage;
    this.description = description;
    this.footer = footer;
    this.howToPlay = howToPlay;
    this.howToPlayTitle = howToPlayTitle;
    this.name = name;
  }

  @NonNull
  public static TooltipGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The tooltip is inflated with no parent and not attached.
    return bind(inflater.inflate(R.layout.tooltip_game_info, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TooltipGameInfoBinding bind(@NonNull View view) {
    int id;
    // The seven lookups run in a fixed order and stop at the first miss. For example, if author,
    // banner_image and description are found but footer is not, id is left as the footer id and
    // the last three are never searched.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(view, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(view, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.how_to_play;
      TextView howToPlay = (TextView) ViewBindings.findChildViewById(view, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.how_to_play_title;
      TextView howToPlayTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (howToPlayTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every child is found. A root of another
      // type then gives a ClassCastException.
      return new TooltipGameInfoBinding((NestedScrollView) view, author, bannerImage, description,
          footer, howToPlay, howToPlayTitle, name);
    }
    // The int id is turned into a package:id/entry name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
