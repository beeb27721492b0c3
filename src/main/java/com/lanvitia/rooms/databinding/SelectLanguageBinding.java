package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** A view binding class for the view Resource `select_language.xml`. */
public final class SelectLanguageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;
  public final ClubhouseEpoxyRecyclerView languagesList;
  public final SearchEditText search;

  public SelectLanguageBinding(ConstraintLayout rootView, GlyphImageView back, ClubhouseEpoxyRecyclerView languagesList,
      SearchEditText search) {
    this.rootView = rootView;
    this.back = back;
    this.languagesList = languagesList;
    this.search = search;
  }

  /** Inflates SelectLanguageBinding from Resource `select_language.xml`. */
  public static SelectLanguageBinding inflate(LayoutInflater inflater) {
    // The layout is qualified with com.lanvitia.app.R, since the unqualified R here is
    // com.instabug.all.R.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.select_language, null, false));
  }

  /** Binds a SelectLanguageBinding from Resource `select_language.xml`. */
  public static SelectLanguageBinding bind(View rootView) {
    // Holds the id of the first missing view in lookup order.
    int id;

    // Leaving this block means a required view is missing; id holds its resource id.
    missingId: {
      GlyphImageView back;
      // Unqualified R is com.instabug.all.R here; the other ids name com.lanvitia.app.R.
      id = R.id.back;
      back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      ClubhouseEpoxyRecyclerView languagesList;
      id = com.lanvitia.app.R.id.languages_list;
      languagesList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }
      SearchEditText search;
      id = com.lanvitia.app.R.id.search;
      search = (SearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The toolbar must be present for binding to succeed, but the binding does not keep it.
      Toolbar toolbar;
      id = com.lanvitia.app.R.id.toolbar;
      toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      return new SelectLanguageBinding((ConstraintLayout) rootView, back, languagesList, search);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
