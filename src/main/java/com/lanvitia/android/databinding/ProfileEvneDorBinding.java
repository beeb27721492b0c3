/*
 * Binds a layout whose root is a LinearLayout and which holds one required
 * ClubhouseEpoxyRecyclerView with id list. The layout comes either from a fresh inflation of
 * profile_dralerex or from a root the caller passes in. Both paths end in bind, which finds the
 * list, throws if it is absent, and wraps the two views in a holder that does not change.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProfileEvneDorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClubhouseEpoxyRecyclerView list;

  public ProfileEvneDorBinding(LinearLayout rootView, ClubhouseEpoxyRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  public static ProfileEvneDorBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must add
    // getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.profile_dralerex, null, false));
  }

  public static ProfileEvneDorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      ClubhouseEpoxyRecyclerView list = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Checks that the root view is a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ProfileEvneDorBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
