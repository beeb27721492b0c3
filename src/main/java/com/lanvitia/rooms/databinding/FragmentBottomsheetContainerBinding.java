/*
 * Binds the fragment_bottomsheet_container layout, which has a LinearLayout root and a required
 * FragmentContainerView with the host id. Only the root is kept. The binding confirms that host
 * exists and exposes the root through getRoot.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBottomsheetContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

    public static FragmentBottomsheetContainerBinding bind(View rootView) {
        // There is a single required child, so its fixed id is used directly in both the search
        // and the error message, with no id variable.
        FragmentContainerView host = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.host);
        if (host != null) {
            LinearLayout rootView2 = (LinearLayout) rootView;
            return new FragmentBottomsheetContainerBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.host);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentBottomsheetContainerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_bottomsheet_container, null, false);
        return bind(view);
    }

  /**
   * Private, so instances come only from bind or inflate.
   */
  private FragmentBottomsheetContainerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
