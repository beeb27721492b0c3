/*
 * Turns the fragment_follow_list layout into an object holding a back glyph, an empty-state text,
 * a list, a progress bar and a toolbar title. bind requires six child ids in order and throws for
 * the first one that is absent. Otherwise it keeps five of them with the private root; the toolbar
 * is checked but not kept.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentFollowListBinding implements ViewBinding {
  /**
   * Private, so callers get the root through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ClubhouseEpoxyRecyclerView list;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentFollowListBinding(ConstraintLayout rootView, @NonNull GlyphImageView back, @NonNull TextView emptyText,
      @NonNull ClubhouseEpoxyRecyclerView list, @NonNull ProgressBar loading,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.emptyText = emptyText;
    this.list = list;
    this.loading = loading;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the tree detached for the caller to place.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_follow_list, null, false));
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order decides which id is reported: if both empty_text and toolbar are absent, the break
    // happens at empty_text, and that is the name in the message.
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.list;
      ClubhouseEpoxyRecyclerView list =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      // loading is a ProgressBar here, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      // Only its presence matters; no field keeps the toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached after all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentFollowListBinding((ConstraintLayout) rootView, back, emptyText, list, loading, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
