/*
 * Binds the public-rooms upsell layout: a ConstraintLayout root with a row of emoji views, an
 * emojis container, an explore button, a subtitle and a title. bind looks up the children by id in
 * a fixed order and returns a binding only if every lookup succeeds. On the first miss it throws a
 * NullPointerException carrying that view's resource name. inflate creates the layout with no
 * parent and passes it to bind.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ExplorePublicRoomsUpsellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * emoji0, emoji1, emoji3 and emoji4 are text views; the view at emoji_2 is a GlyphImageView, so
   * it has no TextView field here.
   */
  public final TextView emoji0;

  public final TextView emoji1;

  public final TextView emoji3;

  public final TextView emoji4;

  public final ConstraintLayout emojis;

  public final Button explorePublicRoomsButton;

  public final TextView subtitle;

  public final TextView title;

  public ExplorePublicRoomsUpsellBinding(ConstraintLayout rootView, TextView emoji0, TextView emoji1,
      TextView emoji3, TextView emoji4, ConstraintLayout emojis,
      Button explorePublicRoomsButton, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.emoji0 = emoji0;
    this.emoji1 = emoji1;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.emojis = emojis;
    this.explorePublicRoomsButton = explorePublicRoomsButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ExplorePublicRoomsUpsellBinding bind(View rootView) {
    int id;
    // Each step records the id before the lookup, so leaving the block through a break leaves id
    // naming the missing view. Example: if emoji_0 and emoji_1 are found but emoji_2 is not, the
    // error names emoji_2 and none of the later ids is looked up.
    missingId: {
      id = R.id.emoji_0;
      TextView emoji0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji0 == null) {
        break missingId;
      }

      id = R.id.emoji_1;
      TextView emoji1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji_2;
      // emoji_2 must be a GlyphImageView: a TextView at that id throws ClassCastException, and if
      // the view is absent, bind ends with the missing-view error.
      GlyphImageView emoji2 = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji_3;
      TextView emoji3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji_4;
      TextView emoji4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.emojis;
      ConstraintLayout emojis = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojis == null) {
        break missingId;
      }

      id = R.id.explore_public_rooms_button;
      Button explorePublicRoomsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (explorePublicRoomsButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is taken from com.instabug.all.R while the other ids here come from
      // com.lanvitia.app.R.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // Reached only after all nine lookups returned a view; the root must also be a
      // ConstraintLayout for this cast to succeed.
      return new ExplorePublicRoomsUpsellBinding((ConstraintLayout) rootView, emoji0, emoji1,
          emoji3, emoji4, emojis, explorePublicRoomsButton, subtitle, title);
    }
    // The message is built from the id left by the last attempted lookup, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExplorePublicRoomsUpsellBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned tree is detached, and the caller
    // adds getRoot() to its own container.
    return bind(inflater.inflate(R.layout.explore_public_rooms_upsell, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
