/*
 * Gives typed access to the close icon, progress bar, club list and title of the explore fragment
 * layout, whose root is a ConstraintLayout. inflate creates that tree without a parent and passes
 * it to bind. bind either returns a binding holding the four children and the root, or throws
 * NullPointerException naming the first missing id. getRoot returns the stored root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexExploreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView close;

  public final ProgressBar loading;

  /**
   * This field is filled from the social_club_list id in bind, so renaming it leaves the lookup
   * unchanged.
   */
  public final ClubhouseEpoxyRecyclerView evneBexList;

  public final TextView title;

  public FragmentEvneBexExploreBinding(ConstraintLayout rootView, final GlyphImageView close, final ProgressBar loading,
      final ClubhouseEpoxyRecyclerView evneBexList, final TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.loading = loading;
    this.evneBexList = evneBexList;
    this.title = title;
  }

  /**
   * Checks close, loading, evneBexList and title in that order. The first null ends the chain,
   * and id is left on that view for the error message.
   */
  public static FragmentEvneBexExploreBinding bind(final View view) {
    int id;
    final GlyphImageView close;
    // The close and title ids come from com.instabug.all.R and the other two from
    // com.lanvitia.app.R. Swapping an import changes which constant is looked up.
    id = com.instabug.all.R.id.close;
    close = (GlyphImageView) ViewBindings.findChildViewById(view, id);
    if (close != null) {
      final ProgressBar loading;
      id = com.lanvitia.app.R.id.loading;
      loading = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (loading != null) {
        final ClubhouseEpoxyRecyclerView evneBexList;
        id = com.lanvitia.app.R.id.social_club_list;
        evneBexList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
        if (evneBexList != null) {
          final TextView title;
          id = com.instabug.all.R.id.title;
          title = (TextView) ViewBindings.findChildViewById(view, id);
          if (title != null) {
            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // four children were found.
            final ConstraintLayout rootView = (ConstraintLayout) view;
            return new FragmentEvneBexExploreBinding((ConstraintLayout) view, close, loading, evneBexList, title);
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // that these resources do not know makes it throw Resources.NotFoundException instead.
    final String resourceName = view.getResources().getResourceName(id);
    final String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static FragmentEvneBexExploreBinding inflate(final LayoutInflater layoutInflater) {
    // Passing null as the parent with attachToRoot false yields a detached tree, which the caller
    // attaches through getRoot().
    return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_social_club_explore, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
