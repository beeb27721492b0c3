/*
 * Binds a selection screen layout: a back control, a list and a toolbar title under a
 * ConstraintLayout root. bind checks four IDs in order and throws on the first one that is
 * missing. It keeps three of the views as fields and only requires the toolbar to be present.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * In this file, R means com.instabug.all.R, so the plain R.id.back resolves there. The other IDs
 * and the layout are written out in full as com.lanvitia.app.R.
 */
public final class NewSelectionFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final ClubhouseEpoxyRecyclerView selectionList;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only stores the views; bind does all the lookups and checks.
   */
  public NewSelectionFragmentBinding(ConstraintLayout rootView, @NonNull GlyphImageView back,
      @NonNull ClubhouseEpoxyRecyclerView selectionList, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.selectionList = selectionList;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static NewSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot() to a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.new_selection_fragment, null, false));
  }

  @NonNull
  public static NewSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.selection_list;
      ClubhouseEpoxyRecyclerView selectionList = ViewBindings.findChildViewById(rootView, id);
      if (selectionList == null) {
        break missingId;
      }

      // The toolbar is looked up only so that bind fails when it is missing; the binding does not
      // keep it.
      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout even though it is not kept.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // The cast throws ClassCastException for a root that is not a ConstraintLayout; the order of
      // the views must match the constructor.
      return new NewSelectionFragmentBinding((ConstraintLayout) rootView, back, selectionList, toolbarTitle);
    }
    // If the toolbar is the missing view, the message still names its ID, even though no field
    // would have held it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
