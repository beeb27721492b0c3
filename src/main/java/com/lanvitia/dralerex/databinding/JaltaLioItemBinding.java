/*
 * Binds the social_club_waitlist_item layout, whose root is a CardView holding an avatar, a
 * ConstraintLayout and several text views. inflate builds the tree without a parent and calls
 * bind. bind looks up each child in order and throws a NullPointerException naming the first
 * absent ID. The root is exposed twice, as root and as itemCard, and both fields refer to the same
 * CardView.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class JaltaLioItemBinding implements ViewBinding {
  public final CardView root;

  public final TextView itemAdded;

  public final AvatarView itemAvatar;

  public final CardView itemCard;

  public final TextView itemDetailsText;

  public final TextView itemIgnore;

  public final ConstraintLayout itemRoot;

  public final TextView itemTitle;

  public final TextView itemWelcome;

  public JaltaLioItemBinding(CardView root, TextView itemAdded, AvatarView itemAvatar,
                                       CardView itemCard, TextView itemDetailsText, TextView itemIgnore,
                                       ConstraintLayout itemRoot, TextView itemTitle, TextView itemWelcome) {
    this.root = root;
    this.itemAdded = itemAdded;
    this.itemAvatar = itemAvatar;
    this.itemCard = itemCard;
    this.itemDetailsText = itemDetailsText;
    this.itemIgnore = itemIgnore;
    this.itemRoot = itemRoot;
    this.itemTitle = itemTitle;
    this.itemWelcome = itemWelcome;
  }

  public static JaltaLioItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_added;
      TextView itemAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAdded == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      AvatarView itemAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      // itemCard is the root itself, not a looked-up child, so no null check applies. If the root
      // is not a CardView, this cast throws ClassCastException before item_details_text and the
      // later IDs are searched, even if one of them is absent.
      CardView itemCard = (CardView) rootView;

      id = R.id.item_details_text;
      TextView itemDetailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsText == null) {
        break missingId;
      }

      id = R.id.item_ignore;
      TextView itemIgnore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemIgnore == null) {
        break missingId;
      }

      // item_root is found among the card's descendants like any other child, so it is a different
      // view from root and itemCard.
      id = R.id.item_root;
      ConstraintLayout itemRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_welcome;
      TextView itemWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWelcome == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as itemCard, so those two fields hold
      // one reference.
      return new JaltaLioItemBinding((CardView) rootView, itemAdded, itemAvatar, itemCard,
              itemDetailsText, itemIgnore, itemRoot, itemTitle, itemWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static JaltaLioItemBinding inflate(LayoutInflater inflater) {
    // The root is returned unattached because no parent is given, and the caller must add it to a
    // container.
    View view = inflater.inflate(R.layout.social_club_waitlist_item, null, false);
    return bind(view);
  }

  @Override
  public CardView getRoot() {
    return root;
  }
}
