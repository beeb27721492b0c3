/*
 * Binds the invites screen's inflated layout to typed view references. inflate builds the view
 * tree from the fragment_invites layout and passes it to bind. bind looks up each required child
 * by ID and binds the nested contact permission card through its own binding class. Only when
 * every lookup succeeds does bind build the instance, whose getRoot returns the ConstraintLayout
 * that the caller places on screen.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Keeps only the views that callers use; bind also requires the header, the contacts picker and
 * the toolbar to be present but does not keep them.
 */
public final class FragmentInvitesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  /**
   * Nested binding over the included card, built from the view found under
   * contact_permission_card_layout, so callers reach the card's children through typed fields
   * instead of a raw View.
   */
  public final ViewContactPermissionCardBinding contactPermissionCardLayout;

  public final TextView invitesIntro;

  public final ClubhouseEpoxyRecyclerView invitesList;

  public final ProgressBar loading;

  public final SearchEditText search;

  public final TextView toolbarTitle;

  public FragmentInvitesBinding(ConstraintLayout rootView, GlyphImageView back,
      ViewContactPermissionCardBinding contactPermissionCardLayout,
      TextView invitesIntro, ClubhouseEpoxyRecyclerView invitesList,
      ProgressBar loading, SearchEditText search,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.contactPermissionCardLayout = contactPermissionCardLayout;
    this.invitesIntro = invitesIntro;
    this.invitesList = invitesList;
    this.loading = loading;
    this.search = search;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The lookups run in a fixed order, and the first one that returns null leaves the labeled
   * block. A layout missing several views therefore reports only the earliest in this sequence. id
   * always holds the ID being looked up, which is the one the error message names.
   */
  public static FragmentInvitesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.contact_permission_card_layout;
      View contactPermissionCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionCardLayout == null) {
        break missingId;
      }
      // The card is bound only after its view is found, so a missing card is reported as a missing
      // view by this method.
      ViewContactPermissionCardBinding viewContactPermissionCardBinding = ViewContactPermissionCardBinding.bind(contactPermissionCardLayout);

      // invites_header, search_contacts_picker and toolbar must exist for binding to succeed, even
      // though the result does not expose them.
      id = com.lanvitia.app.R.id.invites_header;
      ConstraintLayout invitesHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (invitesHeader == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.invites_intro;
      TextView invitesIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitesIntro == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.invites_list;
      ClubhouseEpoxyRecyclerView invitesList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (invitesList == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.search;
      SearchEditText search = (SearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.search_contacts_picker;
      GlyphImageView searchContactsPicker = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchContactsPicker == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only after
      // every child lookup has passed.
      return new FragmentInvitesBinding((ConstraintLayout) rootView, back, viewContactPermissionCardBinding, invitesIntro,
          invitesList, loading, search, toolbarTitle);
    }
    // Turns the failed numeric ID into its full resource name, such as package:id/loading, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentInvitesBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_invites, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
