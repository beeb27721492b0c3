/*
 * Wraps a layout whose root is a single TextView, so bind needs no lookups, and rootView and
 * inviteDescriptionText refer to that same view.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class InviteDescriptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView inviteDescriptionText;

  public InviteDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView inviteDescriptionText) {
    this.rootView = rootView;
    this.inviteDescriptionText = inviteDescriptionText;
  }

  @NonNull
  public static InviteDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.invite_description, null, false));
  }

  @NonNull
  public static InviteDescriptionBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException whose message is just rootView, before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    TextView inviteDescriptionText = (TextView) rootView;

    return new InviteDescriptionBinding((TextView) rootView, inviteDescriptionText);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
