/*
 * Binds the fragment_create_social_club layout and exposes fourteen of its views as final fields:
 * two recycler views, two shadow views, three buttons, a search field, a loading bar, several
 * texts and a close glyph. inflate builds the tree without a parent and passes it to bind. bind
 * looks up sixteen IDs in a fixed order; a CoordinatorLayout and an AppBarLayout are required but
 * not kept. The first null lookup ends bind with a NullPointerException that names that resource.
 * If all are found, the root is cast to ConstraintLayout and held for getRoot.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.lanvitia.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMeldaVexBinding implements ViewBinding {
  /**
   * Root of the bound layout, fixed at construction and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * borderedUsers and userList share a type but are looked up under separate IDs, so each field
   * refers to a distinct view.
   */
  public final ClubhouseEpoxyRecyclerView borderedUsers;

  /**
   * bottomShadow and topShadow are plain Views; bind does not cast them, so any view type with
   * their IDs is accepted.
   */
  public final View bottomShadow;

  public final GlyphImageView close;

  public final TextView createDescBody;

  public final TextView createDescTitle;

  public final MaterialButton disableAutoInvitesButton;

  public final MaterialButton doneButton;

  public final TextView emptyView;

  public final ProgressBar loading;

  public final SearchEditText search;

  public final MaterialButton skipButton;

  public final TextView title;

  public final View topShadow;

  public final ClubhouseEpoxyRecyclerView userList;

  /**
   * Views are stored in parameter order without checks; because three MaterialButtons, several
   * TextViews and two recycler views share types, swapping two of the same type still compiles but
   * binds the wrong views.
   */
  public FragmentMeldaVexBinding(ConstraintLayout rootView, ClubhouseEpoxyRecyclerView borderedUsers,
      View bottomShadow, GlyphImageView close,
      TextView createDescBody, TextView createDescTitle,
      MaterialButton disableAutoInvitesButton, MaterialButton doneButton,
      TextView emptyView, ProgressBar loading, SearchEditText search,
      MaterialButton skipButton, TextView title, View topShadow,
      ClubhouseEpoxyRecyclerView userList) {
    this.rootView = rootView;
    this.borderedUsers = borderedUsers;
    this.bottomShadow = bottomShadow;
    this.close = close;
    this.createDescBody = createDescBody;
    this.createDescTitle = createDescTitle;
    this.disableAutoInvitesButton = disableAutoInvitesButton;
    this.doneButton = doneButton;
    this.emptyView = emptyView;
    this.loading = loading;
    this.search = search;
    this.skipButton = skipButton;
    this.title = title;
    this.topShadow = topShadow;
    this.userList = userList;
  }

  public static FragmentMeldaVexBinding inflate(LayoutInflater inflater) {
    // The tree is inflated with a null parent and not attached, so the caller must add getRoot()
    // to a container.
    return bind(inflater.inflate(R.layout.fragment_create_social_club, null, false));
  }

  public static FragmentMeldaVexBinding bind(View rootView) {
    // Every lookup sets id first; with sixteen steps, a break reports only the first missing view
    // in this order, even if later ones are missing too.
    int id;
    missingId: {
      id = R.id.bordered_users;
      ClubhouseEpoxyRecyclerView borderedUsers = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (borderedUsers == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      // In this file the imported R is the app's R class, so close and title name the other R
      // class explicitly; the inflated layout must carry these IDs for the lookups to succeed.
      id = com.instabug.all.R.id.close;
      GlyphImageView close = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create_desc_body;
      TextView createDescBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createDescBody == null) {
        break missingId;
      }

      id = R.id.create_desc_title;
      TextView createDescTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createDescTitle == null) {
        break missingId;
      }

      id = R.id.disable_auto_invites_button;
      MaterialButton disableAutoInvitesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (disableAutoInvitesButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The CoordinatorLayout must exist for bind to succeed, but no field keeps it.
      id = R.id.members;
      CoordinatorLayout members = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      // The AppBarLayout is checked for presence only and is not passed to the constructor.
      id = R.id.members_bar;
      AppBarLayout membersBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (membersBar == null) {
        break missingId;
      }

      id = R.id.search;
      SearchEditText search = (SearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // title, like close, reads its ID from the explicitly named R class.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.user_list;
      ClubhouseEpoxyRecyclerView userList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The cast throws ClassCastException for a root of any other type, and the arguments follow
      // the constructor's parameter order exactly.
      return new FragmentMeldaVexBinding((ConstraintLayout) rootView, borderedUsers, bottomShadow, close,
          createDescBody, createDescTitle, disableAutoInvitesButton, doneButton, emptyView,
          loading, search, skipButton, title, topShadow, userList);
    }
    // Only a break reaches this line; the full resource name of the first missing ID, such as
    // package:id/members_bar, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
