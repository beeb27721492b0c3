/*
 * Gives typed access to the reaction sheet layout, whose only stored child is the reactions list.
 * inflate builds the tree from the layout resource and hands it to bind. bind requires a grab
 * handle and the list, binds the handle through its own binding class, then wraps the list and the
 * LinearLayout root. A missing view makes bind throw with the resource name of the id it was
 * looking for.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentReactionsSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClubhouseEpoxyRecyclerView reactionsList;

  public FragmentReactionsSheetBinding(LinearLayout rootView, ClubhouseEpoxyRecyclerView reactionsList) {
    this.rootView = rootView;
    this.reactionsList = reactionsList;
  }

  public static FragmentReactionsSheetBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_reactions_sheet, null, false);
    return bind(view);
  }

  public static FragmentReactionsSheetBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return; id then still holds the id that was not found.
    missingId: {
      id = R.id.grab_handle;
      View grabHandle = ViewBindings.findChildViewById(rootView, id);
      if (grabHandle == null) {
        break missingId;
      }

      // The handle is bound before the list is looked up, so any failure while binding it surfaces
      // ahead of the check on the list.
      BottomSheetGrabHandleBinding.bind(grabHandle);

      id = R.id.reactions;
      ClubhouseEpoxyRecyclerView reactionsList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reactionsList == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentReactionsSheetBinding((LinearLayout) rootView, reactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
