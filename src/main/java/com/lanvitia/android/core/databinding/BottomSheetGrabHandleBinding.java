/*
 * Binds a layout whose root FrameLayout is itself the grab handle. No child lookup takes place, so
 * the only checks are that the view is non-null and is a FrameLayout.
 */
package com.lanvitia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class BottomSheetGrabHandleBinding implements ViewBinding {
    public final FrameLayout grabHandle;
    public final FrameLayout rootView;

    public static BottomSheetGrabHandleBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.bottom_sheet_grab_handle, null, false));
    }

    public static BottomSheetGrabHandleBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView" before the cast.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        // The same FrameLayout is passed twice, so grabHandle and rootView always refer to one
        // object.
        return new BottomSheetGrabHandleBinding(frameLayout, frameLayout);
    }

    public BottomSheetGrabHandleBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.grabHandle = frameLayout2;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
