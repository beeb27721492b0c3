/*
 * Binds the social_club_upsell_you_made_it layout and keeps its body, primary button, title and a
 * vertical line view as fields. bind requires seven child IDs, checked in order, and reports the
 * first absent one through a NullPointerException naming its resource. Only when all seven exist
 * is the root cast to FrameLayout and the binding built. inflate creates the tree without a parent
 * and binds it.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexUpsellYouMadeItBinding implements ViewBinding {
  public final FrameLayout root;

  public final TextView body;

  public final Button primaryButton;

  public final TextView title;

  public final View titleImageBlueVertLine;

  public EvneBexUpsellYouMadeItBinding(FrameLayout root, TextView body, Button primaryButton,
                                          TextView title, View titleImageBlueVertLine) {
    this.root = root;
    this.body = body;
    this.primaryButton = primaryButton;
    this.title = title;
    this.titleImageBlueVertLine = titleImageBlueVertLine;
  }

  public static EvneBexUpsellYouMadeItBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // secondary_button must be present and be a Button for bind to succeed.
      id = R.id.secondary_button;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      // The title_image view must be a Button. Any other widget under this ID makes the cast throw
      // ClassCastException.
      Button titleImage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_image_blue_vert_line;
      // No cast is applied here, so the vertical line may be any View subtype.
      View titleImageBlueVertLine = ViewBindings.findChildViewById(rootView, id);
      if (titleImageBlueVertLine == null) {
        break missingId;
      }

      id = R.id.title_image_emoji;
      EmojiTextView titleImageEmoji = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleImageEmoji == null) {
        break missingId;
      }

      return new EvneBexUpsellYouMadeItBinding((FrameLayout) rootView, body, primaryButton, title,
              titleImageBlueVertLine);
    }
    // id still holds the ID whose lookup returned null, because only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EvneBexUpsellYouMadeItBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.social_club_upsell_you_made_it, null, false);
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
