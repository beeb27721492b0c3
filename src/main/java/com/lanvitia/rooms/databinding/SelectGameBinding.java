package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `select_game.xml`. */
public final class SelectGameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;
  public final ClubhouseEpoxyRecyclerView gamesList;
  public final ProgressBar loadingIndicator;

  public SelectGameBinding(ConstraintLayout rootView, GlyphImageView back, ClubhouseEpoxyRecyclerView gamesList,
      ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.gamesList = gamesList;
    this.loadingIndicator = loadingIndicator;
  }

  /** Inflates SelectGameBinding from Resource `select_game.xml`. */
  public static SelectGameBinding inflate(LayoutInflater inflater) {
    // The layout is qualified with com.lanvitia.app.R, since the unqualified R here is
    // com.instabug.all.R.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.select_game, null, false));
  }

  /** Binds a SelectGameBinding from Resource `select_game.xml`. */
  public static SelectGameBinding bind(View rootView) {
    // Holds the id of the first missing view in lookup order.
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      GlyphImageView back;
      // Unqualified R is com.instabug.all.R here; the later ids name com.lanvitia.app.R.
      id = R.id.back;
      back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      ClubhouseEpoxyRecyclerView gamesList;
      id = com.lanvitia.app.R.id.games_list;
      gamesList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gamesList == null) {
        break missingId;
      }
      ProgressBar loadingIndicator;
      id = com.lanvitia.app.R.id.loading_indicator;
      loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // The toolbar must be present for binding to succeed, but the binding does not expose it.
      Toolbar toolbar;
      id = com.lanvitia.app.R.id.toolbar;
      toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new SelectGameBinding((ConstraintLayout) rootView, back, gamesList, loadingIndicator);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
