/*
 * Binds a layout whose root is a FragmentContainerView. It has no child fields, so the binding
 * only checks the view type and exposes the container through getRoot for hosting a fragment.
 */
package com.lanvitia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentDialogContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;


    public static FragmentDialogContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_dialog_container, null, false));
    }

    public static FragmentDialogContainerBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // the root view must be a FragmentContainerView
        FragmentContainerView containerView = (FragmentContainerView) view;
        // A root of any other type throws ClassCastException, which the cast on the line above
        // already triggers.
        return new FragmentDialogContainerBinding((FragmentContainerView) view);
    }

    public FragmentDialogContainerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
    }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
