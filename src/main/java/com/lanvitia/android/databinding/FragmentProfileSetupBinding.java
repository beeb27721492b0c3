/*
 * Binds a profile setup layout. bind requires a back glyph, a list, a swipe-refresh container and
 * a toolbar under a ConstraintLayout root, and keeps the first three as fields. inflate inflates
 * without a parent and calls bind, so the caller still has to attach the returned root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileSetupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final ClubhouseEpoxyRecyclerView list;

  public final ThemedSwipeRefreshLayout refresh;

  public FragmentProfileSetupBinding(ConstraintLayout rootView, GlyphImageView back, ClubhouseEpoxyRecyclerView list,
      ThemedSwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.refresh = refresh;
  }

  /**
   * Lookups stop at the first absent ID, which id then holds. For example, with back and list
   * found but refresh missing, the exception names refresh and the toolbar is never searched.
   */
  public static FragmentProfileSetupBinding bind(View rootView) {
    int id = R.id.back;
    GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, R.id.back);
    if (back != null) {
      id = com.lanvitia.app.R.id.list;
      ClubhouseEpoxyRecyclerView list = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.list);
      if (list != null) {
        id = com.lanvitia.app.R.id.refresh;
        ThemedSwipeRefreshLayout refresh = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.refresh);
        if (refresh != null) {
          id = com.lanvitia.app.R.id.toolbar;
          // The toolbar is a required child, so a layout without it fails here even though the
          // binding has no field for it.
          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.toolbar);
          if (toolbar != null) {
            // The root view must be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new FragmentProfileSetupBinding((ConstraintLayout) rootView, back, list, refresh);
          }
        }
      }
    }
    // getResourceName expands id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentProfileSetupBinding inflate(LayoutInflater inflater) {
    final View view = inflater.inflate(com.lanvitia.app.R.layout.fragment_profile_setup,null,false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
