package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import viewbinding.ViewBinding;

import viewutil.ViewBindings;

/**
 * Only the placeholder view is kept. There is no rootView field.
 */
public final class ViewEvneBexListItemLoadingPlaceholderBinding implements ViewBinding {
  public final View imagePlaceholder;

  public ViewEvneBexListItemLoadingPlaceholderBinding(View imagePlaceholder) {
    this.imagePlaceholder = imagePlaceholder;
  }

  public static ViewEvneBexListItemLoadingPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.Id.image_placeholder;
      View imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      // The root must be a CardView. The cast is checked after the lookup, so a missing
      // placeholder is reported before any wrong root type is.
      CardView cardView = (CardView) rootView;

      return new ViewEvneBexListItemLoadingPlaceholderBinding(imagePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexListItemLoadingPlaceholderBinding inflate(
      LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_list_item_loading_placeholder, null, false));
  }
}
