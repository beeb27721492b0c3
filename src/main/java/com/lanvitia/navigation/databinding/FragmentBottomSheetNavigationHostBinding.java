/*
 * Wraps a layout whose root is a FragmentContainerView in a ViewBinding, either by inflating that
 * layout or by adopting a view that is already inflated. The layout has no bound children, so the
 * binding exposes only the root.
 */
package com.lanvitia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentBottomSheetNavigationHostBinding implements ViewBinding {
  private final FragmentContainerView rootView;

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view hierarchy itself.
     */
    public static FragmentBottomSheetNavigationHostBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_bottom_sheet_navigation_host, null, false));
    }

    public static FragmentBottomSheetNavigationHostBinding bind(View view) {
        // A null view throws NullPointerException naming rootView. A non-null view of another type
        // fails at the cast with ClassCastException instead.
        Objects.requireNonNull(view, "rootView");
        FragmentContainerView rootView = (FragmentContainerView) view;
        return new FragmentBottomSheetNavigationHostBinding((FragmentContainerView) view);
    }

  private FragmentBottomSheetNavigationHostBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
