/*
 * Binds the buddy_list_section_header layout: a ConstraintLayout root with a show_all button and a
 * title. bind resolves both children or throws naming the missing one. inflate builds the tree
 * unattached and passes it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class BuddyListSectionHeaderBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers get the root through getRoot.
   */
  private final ConstraintLayout rootView;

  public final Button showAll;

  public final TextView title;

  public BuddyListSectionHeaderBinding(ConstraintLayout rootView,
      Button showAll, TextView title) {
    this.rootView = rootView;
    this.showAll = showAll;
    this.title = title;
  }

  public static BuddyListSectionHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.buddy_list_section_header, null, false));
  }

  /**
   * show_all is checked before title, so if both are missing, the error names show_all.
   */
  public static BuddyListSectionHeaderBinding bind(View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.show_all;
      Button showAll = rootView.findViewById(id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BuddyListSectionHeaderBinding((ConstraintLayout) rootView, showAll, title);
    }
    // Reached only through a break; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
