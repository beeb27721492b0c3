/*
 * Binds a loading placeholder item: a CardView root with one image_placeholder child. bind
 * requires that child and then casts the root. inflate builds the layout before calling bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewEvneBexListItemLoadingPlaceholderBinding implements ViewBinding {
  /**
   * Private, so callers reach the CardView through getRoot().
   */
  private final CardView rootView;

  public final View imagePlaceholder;

  public ViewEvneBexListItemLoadingPlaceholderBinding(CardView rootView, View imagePlaceholder) {
    this.rootView = rootView;
    this.imagePlaceholder = imagePlaceholder;
  }

  public static ViewEvneBexListItemLoadingPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_placeholder;
      View imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the child lookup, so a
      // missing child is reported first.
      CardView cardView = (CardView) rootView;

      return new ViewEvneBexListItemLoadingPlaceholderBinding((CardView) rootView, imagePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexListItemLoadingPlaceholderBinding inflate(
      LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_list_item_loading_placeholder, null, false));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
