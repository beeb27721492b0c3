/*
 * Binds the menu sheet layout and exposes only its menu list. bind requires the grab-handle
 * include first and then the list, and throws a NullPointerException naming the first id it cannot
 * find. inflate creates the layout without a parent and delegates to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMenuSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ClubhouseEpoxyRecyclerView menuList;

  public FragmentMenuSheetBinding(ConstraintLayout rootView, @NonNull ClubhouseEpoxyRecyclerView menuList) {
    this.rootView = rootView;
    this.menuList = menuList;
  }

  @NonNull
  public static FragmentMenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_menu_sheet, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grab_handle;
      View grabHandle = ViewBindings.findChildViewById(rootView, id);
      if (grabHandle == null) {
        break missingId;
      }
      // The grab-handle binding is built and then discarded. The include must exist for bind to
      // succeed, but this binding keeps no reference to it.
      BottomSheetGrabHandleBinding.bind(grabHandle);

      id = R.id.menu_list;
      // A view with this id that is not a ClubhouseEpoxyRecyclerView fails the cast with
      // ClassCastException rather than the missing-view error.
      ClubhouseEpoxyRecyclerView menuList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentMenuSheetBinding((ConstraintLayout) rootView, menuList);
    }
    // id still holds grab_handle or menu_list, whichever lookup broke out, so the message names
    // that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
