/*
 * Wraps an inflated queue layout in an object that exposes its description and title texts,
 * settings button, empty-state text, progress bar and user list as final fields. inflate builds
 * the view tree with no parent and passes it to bind. bind checks each required child by ID in a
 * fixed order, then either constructs the binding or throws, naming the first child it could not
 * find. The constructor sets every field once, so a binding stays tied to the tree it was built
 * from.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentDalbeToQueueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final MaterialButton editHandraiseSettings;

  public final TextView emptyView;

  public final ProgressBar loading;

  public final TextView title;

  public final ClubhouseEpoxyRecyclerView userList;

  public FragmentDalbeToQueueBinding(ConstraintLayout rootView, TextView description, MaterialButton editHandraiseSettings,
      TextView emptyView, ProgressBar loading, TextView title,
      ClubhouseEpoxyRecyclerView userList) {
    this.rootView = rootView;
    this.description = description;
    this.editHandraiseSettings = editHandraiseSettings;
    this.emptyView = emptyView;
    this.loading = loading;
    this.title = title;
    this.userList = userList;
  }

  /**
   * Before each lookup, bind stores that view's ID in id, so when a check fails the code after the
   * nested ifs knows which view was missing. For example, if description, edit_handraise_settings
   * and empty_view are found but grab_handle is not, id holds R.id.grab_handle and the message
   * names that entry.
   */
  public static FragmentDalbeToQueueBinding bind(View rootView) {
    int id = R.id.description;
    TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
    if (description != null) {
      id = R.id.edit_handraise_settings;
      MaterialButton editHandraiseSettings = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.edit_handraise_settings);
      if (editHandraiseSettings != null) {
        id = R.id.empty_view;
        TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_view);
        if (emptyView != null) {
          id = R.id.grab_handle;
          View grabHandle = ViewBindings.findChildViewById(rootView, R.id.grab_handle);
          if (grabHandle != null) {
            // Binding the included grab handle verifies its views.
            BottomSheetGrabHandleBinding.bind(grabHandle);
            // grab_handle and icon must both be present for bind to succeed, even though the
            // constructor takes neither. The icon and title IDs come from the fully qualified R
            // class rather than the imported one.
            id = com.instabug.all.R.id.icon;
            GlyphImageView icon = (GlyphImageView) ViewBindings.findChildViewById(rootView, com.instabug.all.R.id.icon);
            if (icon != null) {
              id = R.id.loading;
              ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
              if (loading != null) {
                id = com.instabug.all.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, com.instabug.all.R.id.title);
                if (title != null) {
                  id = R.id.user_list;
                  ClubhouseEpoxyRecyclerView userList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.user_list);
                  if (userList != null) {
                    // The root view must be a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    return new FragmentDalbeToQueueBinding((ConstraintLayout) rootView, description, editHandraiseSettings, emptyView, loading, title, userList);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the integer ID into a package:type/entry name for the message. If
    // these resources do not know the ID, it throws Resources.NotFoundException instead of
    // reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentDalbeToQueueBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached, so the
    // caller must add getRoot() to a view hierarchy itself.
    final View view = inflater.inflate(R.layout.fragment_raised_hands_queue,null,false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
