package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `room_context_card.xml`. */
public final class RoomContextCardBinding implements ViewBinding {
  private final CardView rootView;

  public final MaterialButton accessoryButton;
  public final ImageView image;
  public final TextView subtitle;
  public final TextView title;

  public RoomContextCardBinding(CardView rootView, MaterialButton accessoryButton, ImageView image,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.accessoryButton = accessoryButton;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  /** Inflates RoomContextCardBinding from Resource `room_context_card.xml`. */
  public static RoomContextCardBinding inflate(LayoutInflater inflater) {
    // The root is returned detached from any parent, so its layout_* attributes wait for the
    // caller to attach it.
    return bind(inflater.inflate(R.layout.room_context_card, null, false));
  }

  /** Binds a RoomContextCardBinding from Resource `room_context_card.xml`. */
  public static RoomContextCardBinding bind(View rootView) {
    // Holds the id of the first missing view in lookup order.
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      MaterialButton accessoryButton;
      id = R.id.accessory_button;
      accessoryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (accessoryButton == null) {
        break missingId;
      }
      CardView rootViewCard = (CardView) rootView;

      ImageView image;
      // image and title take their ids from com.instabug.all.R, the others from
      // com.lanvitia.app.R; changing the qualifier changes which constant is looked up.
      id = com.instabug.all.R.id.image;
      image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      TextView subtitle;
      id = R.id.subtitle;
      subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      TextView title;
      id = com.instabug.all.R.id.title;
      title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // subtitle and title are both TextViews, so swapping them compiles; keep the constructor's
      // order.
      return new RoomContextCardBinding((CardView) rootView, accessoryButton, image, subtitle, title);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
