/*
 * Binds the fragment_dialog_container layout, whose root is a FragmentContainerView, to a
 * ViewBinding; inflate builds the view tree and passes it to bind, which checks and casts the
 * root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.R;

import java.util.Objects;

public final class FragmentDialogContainerBinding implements ViewBinding {

  private final FragmentContainerView rootView;

  public FragmentDialogContainerBinding(FragmentContainerView rootView,
                                        FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentDialogContainerBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a view
    // hierarchy itself.
    View root = inflater.inflate(R.layout.fragment_dialog_container, null, false);
    return bind(root);
  }

  public static FragmentDialogContainerBinding bind(View view) {
    Objects.requireNonNull(view, "rootView");
    // Throws ClassCastException if the given view is not a FragmentContainerView, so bind only
    // accepts this layout's root.
    FragmentContainerView castView = (FragmentContainerView) view;
    return new FragmentDialogContainerBinding(castView, castView);
  }
}
