/*
 * Turns the fragment_expanded_replay_carousel layout into an object holding a back glyph, a list
 * and a title text. inflate builds the tree detached and passes it to bind. bind requires four
 * child ids in the order back, list, toolbar, toolbar_title, and throws for the first one that is
 * absent. Otherwise it keeps three of those views along with the root.
 */
package com.lanvitia.android.databinding;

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

public final class FragmentExpandedReplayCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final ClubhouseEpoxyRecyclerView list;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentExpandedReplayCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlyphImageView back, @NonNull ClubhouseEpoxyRecyclerView list,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentExpandedReplayCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller attaches getRoot later.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_expanded_replay_carousel,
        null, false));
  }

  @NonNull
  public static FragmentExpandedReplayCarouselBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.list;
      ClubhouseEpoxyRecyclerView list =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      // Looked up only to prove the toolbar exists; no field holds it, so a layout without it
      // fails here and the NullPointerException names toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; otherwise a ClassCastException is
      // thrown even after all lookups passed.
      return new FragmentExpandedReplayCarouselBinding((ConstraintLayout) rootView, back, list,
          toolbarTitle);
    }
    // Turns the failed id back into its resource name for the message; for example, an absent list
    // gives a message ending in "id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
