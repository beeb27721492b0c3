/*
 * Binds a search-query row in a ConstraintLayout. bind requires an arrow, a description, an icon
 * and a query text, but exposes only the two text views. The two image views serve only as
 * presence checks.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SearchQueryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView query;

  public SearchQueryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView query) {
    this.rootView = rootView;
    this.description = description;
    this.query = query;
  }

  @NonNull
  public static SearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated unattached, with a null parent.
    return bind(inflater.inflate(R.layout.search_query, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static SearchQueryBinding bind(@NonNull View view) {
    int id;
    // The four lookups run in order. Because id is reassigned before each one, a layout missing
    // only the icon fails with id set to the icon id.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      // The icon id is read from a different R class than the others in this method.
      id = com.instabug.all.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = (TextView) ViewBindings.findChildViewById(view, id);
      if (query == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new SearchQueryBinding((ConstraintLayout) view, description, query);
    }
    // The error message names the missing view by its resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
