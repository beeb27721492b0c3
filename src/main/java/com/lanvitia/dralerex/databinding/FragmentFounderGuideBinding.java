/*
 * Binds the founder guide layout: a back glyph, a recycler view list, a loading bar and a title
 * are held as final fields. inflate creates the tree without a parent and passes it to bind. bind
 * requires five IDs, including a toolbar that it checks but does not keep. The first missing ID
 * ends bind with a NullPointerException that names it; otherwise the root is wrapped as a
 * ConstraintLayout for getRoot.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFounderGuideBinding implements ViewBinding {
  /**
   * The bound root, returned as-is by getRoot.
   */
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final ClubhouseEpoxyRecyclerView list;

  public final ProgressBar loading;

  public final TextView title;

  public FragmentFounderGuideBinding(ConstraintLayout rootView, 
      GlyphImageView back, ClubhouseEpoxyRecyclerView list,
      ProgressBar loading, TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.loading = loading;
    this.title = title;
  }

  public static FragmentFounderGuideBinding inflate(LayoutInflater inflater) {
    // Inflated unattached, with a null parent, so the caller must place getRoot() in a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_founder_guide, null, false));
  }

  public static FragmentFounderGuideBinding bind(View rootView) {
    // Each lookup updates id first, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.list;
      ClubhouseEpoxyRecyclerView list = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // title, like back, uses the imported R class; list, loading and toolbar use the fully
      // qualified one.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is checked last and only for presence; if it is missing, bind fails after all
      // four kept views were found.
      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFounderGuideBinding((ConstraintLayout) rootView, back, list, loading,
          title);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
