/*
 * Wraps the view_bottom_sheet_container layout, whose root is a single FrameLayout with no bound
 * children. inflate creates it detached, and bind only checks the argument for null and casts it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewBottomSheetContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewBottomSheetContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_bottom_sheet_container, null, false));
  }

  @NonNull
  public static ViewBottomSheetContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check makes a null argument fail with the
    // message rootView instead of producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a FrameLayout.
    return new ViewBottomSheetContainerBinding((FrameLayout) rootView);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
