/*
 * Wraps a layout whose root is itself a FragmentContainerView. inflate creates it without a
 * parent, and bind only null-checks and casts the root because no child views are looked up.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentBackchannelContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;


    public static FragmentBackchannelContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_backchannel_container, null, false));
    }

    /**
     * A null view throws NullPointerException with the message rootView, and any other root type
     * throws ClassCastException.
     */
    public static FragmentBackchannelContainerBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast checks that the root view has the expected type.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
        return new FragmentBackchannelContainerBinding((FragmentContainerView) view);
    }

  /**
   * Private, so bind is the only way to construct one.
   */
  private FragmentBackchannelContainerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
