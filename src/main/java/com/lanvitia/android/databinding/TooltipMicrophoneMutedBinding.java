/*
 * Binds the microphone-muted tooltip, whose whole layout is one TextView, so bind only casts the
 * view.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class TooltipMicrophoneMutedBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TooltipMicrophoneMutedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TooltipMicrophoneMutedBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tooltip_microphone_muted, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TooltipMicrophoneMutedBinding bind(@NonNull View view) {
    // This null check fails fast even though the parameter is marked @NonNull.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) view;
    return new TooltipMicrophoneMutedBinding(textView);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
