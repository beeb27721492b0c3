package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.accessibility.ViewFinder;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import i2.a_2;

public final class FragmentProfileSetupBinding implements a_2 {
  public final GlyphImageView back;

  public final ClubhouseEpoxyRecyclerView list;

  public final ThemedSwipeRefreshLayout refresh;

  /**
   * Only these three views are kept; toolbar and root are checked in bind but dropped.
   */
  public FragmentProfileSetupBinding(GlyphImageView back, ClubhouseEpoxyRecyclerView list,
      ThemedSwipeRefreshLayout refresh) {
    this.back = back;
    this.list = list;
    this.refresh = refresh;
  }

  /**
   * Checks back, list, refresh and toolbar in that order. The first absent one stops binding and
   * is reported by its resource name.
   */
  public static FragmentProfileSetupBinding bind(View rootView) {
    int id = R.id.back;
    GlyphImageView back = (GlyphImageView) ViewFinder.findView(rootView, R.id.back);
    if (back != null) {
      id = com.lanvitia.app.R.id.list;
      ClubhouseEpoxyRecyclerView list = (ClubhouseEpoxyRecyclerView) ViewFinder.findView(rootView, com.lanvitia.app.R.id.list);
      if (list != null) {
        id = com.lanvitia.app.R.id.refresh;
        ThemedSwipeRefreshLayout refresh = (ThemedSwipeRefreshLayout) ViewFinder.findView(rootView, com.lanvitia.app.R.id.refresh);
        if (refresh != null) {
          id = com.lanvitia.app.R.id.toolbar;
          // The toolbar has no field but must exist. Without it, binding throws even if the other
          // three views are found.
          Toolbar toolbar = (Toolbar) ViewFinder.findView(rootView, com.lanvitia.app.R.id.toolbar);
          if (toolbar != null) {
            // The root view must be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new FragmentProfileSetupBinding(back, list, refresh);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentProfileSetupBinding inflate(LayoutInflater inflater) {
    final View view = inflater.inflate(com.lanvitia.app.R.layout.fragment_profile_setup,null,false);
    return bind(view);
  }

}
