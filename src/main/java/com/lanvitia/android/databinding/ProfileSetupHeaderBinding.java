/*
 * Binds a layout made of a single TextView. rootView and title both refer to that one root, which
 * comes from a detached inflation of profile_setup_header or is passed to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ProfileSetupHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView title;

  public ProfileSetupHeaderBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public static ProfileSetupHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile_setup_header, null, false));
  }

  public static ProfileSetupHeaderBinding bind(View rootView) {
    // A null root fails here with a NullPointerException naming rootView. A root that is not a
    // TextView fails at the next cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView root = (TextView) rootView;

    return new ProfileSetupHeaderBinding((TextView) rootView, root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
