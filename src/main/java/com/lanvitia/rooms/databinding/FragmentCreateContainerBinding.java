/*
 * Binds the create-container layout: inflate parses it with no parent and passes the root to bind,
 * which checks that the create_host container exists before wrapping the root LinearLayout that
 * getRoot returns.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

public final class FragmentCreateContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public FragmentCreateContainerBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView createHost) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must add it to
    // a hierarchy.
    return bind(inflater.inflate(R.layout.fragment_create_container, null, false));
  }

  @NonNull
  public static FragmentCreateContainerBinding bind(@NonNull View rootView) {
    FragmentContainerView createHost = (FragmentContainerView) rootView.findViewById(R.id.create_host);
    // Fails fast and names the missing ID's resource rather than returning a binding without its
    // host.
    if (createHost == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.create_host);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentCreateContainerBinding((LinearLayout) rootView, createHost);
  }
}
