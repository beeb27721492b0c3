/*
 * Binds the universal search screen's layout to typed view references. inflate builds the view
 * tree from fragment_universal_search and hands it to bind. bind looks up the seven required child
 * views by id and stores them in final fields. bind either returns a fully populated instance or
 * throws, so a caller never holds a binding with a null view field.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.SafeTabLayout;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the views it is built with: every field is final and set once in the
 * constructor.
 */
public final class FragmentUniversalSearchBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, while the child views are public fields.
   */
  private final ConstraintLayout rootView;

  public final Button cancel;

  public final TextView empty;

  public final ImageView emptyIcon;

  public final ProgressBar loading;

  public final SafeTabLayout resultTabs;

  public final ClubhouseEpoxyRecyclerView resultsList;

  public final SearchEditText search;

  public FragmentUniversalSearchBinding(ConstraintLayout rootView, Button cancel, TextView empty, ImageView emptyIcon,
      ProgressBar loading, SafeTabLayout resultTabs, ClubhouseEpoxyRecyclerView resultsList,
      SearchEditText search) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.empty = empty;
    this.emptyIcon = emptyIcon;
    this.loading = loading;
    this.resultTabs = resultTabs;
    this.resultsList = resultsList;
    this.search = search;
  }

  public static FragmentUniversalSearchBinding bind(View rootView) {
    int id;
    // The labeled block is the single failure exit. Each failed lookup breaks out while id still
    // holds the id just tried, so the exception below names the first missing view in lookup
    // order. For example, if both empty and search are absent, the message reports empty, because
    // it is checked second and search last.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.result_tabs;
      SafeTabLayout resultTabs = ViewBindings.findChildViewById(rootView, id);
      if (resultTabs == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.results_list;
      ClubhouseEpoxyRecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.search;
      SearchEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every lookup has already succeeded.
      return new FragmentUniversalSearchBinding((ConstraintLayout) rootView, cancel, empty, emptyIcon, loading, resultTabs, resultsList, search);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentUniversalSearchBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the detached root of the new tree, which the
    // caller must add to a container itself.
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_universal_search, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
