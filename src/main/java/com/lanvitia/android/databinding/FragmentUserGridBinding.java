/*
 * Binds the user grid layout to typed view references. inflate builds the tree from
 * fragment_user_grid and passes it to bind. bind resolves ten required children in a fixed order
 * and throws if any of them is missing. The grab handle child is wrapped in its own nested
 * binding, so its inner views are reached through grabHandle. The top FrameLayout is stored twice,
 * as rootView and containerLayout, so both fields point at the same view.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserGridBinding implements ViewBinding {
  /**
   * Public here, so callers can read it directly as well as through getRoot.
   */
  public final FrameLayout rootView;

  public final Button actionButton;

  public final ClubhouseEpoxyRecyclerView actionsList;

  public final View actionsListTopDelimiter;

  public final TextView emptyView;

  /**
   * A nested binding rather than a raw view, giving typed access to the grab handle's own
   * children.
   */
  public final BottomSheetGrabHandleBinding grabHandle;

  public final ProgressBar loading;

  /**
   * A LinearLayout child found by the id root. It is a different view from rootView, which is the
   * FrameLayout at the top of the tree.
   */
  public final LinearLayout root;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by looking up an
   * id.
   */
  public final FrameLayout containerLayout;

  public final EditText search;

  public final TextView title;

  public final ClubhouseEpoxyRecyclerView userGrid;

  public FragmentUserGridBinding(FrameLayout rootView, Button actionButton,
      ClubhouseEpoxyRecyclerView actionsList, View actionsListTopDelimiter,
      TextView emptyView, BottomSheetGrabHandleBinding grabHandle,
      ProgressBar loading, LinearLayout root,
      FrameLayout containerLayout, EditText search, TextView title,
      ClubhouseEpoxyRecyclerView userGrid) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionsList = actionsList;
    this.actionsListTopDelimiter = actionsListTopDelimiter;
    this.emptyView = emptyView;
    this.grabHandle = grabHandle;
    this.loading = loading;
    this.root = root;
    this.containerLayout = containerLayout;
    this.search = search;
    this.title = title;
    this.userGrid = userGrid;
  }

  public static FragmentUserGridBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the detached top of the tree; adding it to a
    // container is left to the caller.
    View root = inflater.inflate(R.layout.fragment_user_grid, null, false);
    return bind(root);
  }

  public static FragmentUserGridBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just tried, so the exception
    // names the first missing child in lookup order. For example, a layout lacking both loading
    // and user_grid reports loading.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actions_list;
      ClubhouseEpoxyRecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      id = R.id.actions_list_top_delimiter;
      View actionsListTopDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (actionsListTopDelimiter == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.grab_handle;
      // Looked up as a plain View first, so a missing grab handle is reported by its own id before
      // the nested bind runs.
      View grabHandle = ViewBindings.findChildViewById(rootView, id);
      if (grabHandle == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so the nested bind always receives a non-null
      // view.
      BottomSheetGrabHandleBinding binding_grabHandle = BottomSheetGrabHandleBinding.bind(grabHandle);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot report a missing view. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_grid;
      ClubhouseEpoxyRecyclerView userGrid = ViewBindings.findChildViewById(rootView, id);
      if (userGrid == null) {
        break missingId;
      }

      return new FragmentUserGridBinding((FrameLayout) rootView, actionButton, actionsList,
          actionsListTopDelimiter, emptyView, binding_grabHandle, loading, root, containerLayout,
          search, title, userGrid);
    }
    // Builds the message from the readable resource name of whichever id was left in id when the
    // block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
