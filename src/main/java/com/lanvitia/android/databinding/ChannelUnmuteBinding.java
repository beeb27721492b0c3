/*
 * Binds the channel_unmute layout. bind looks up the description text and the unmute button text
 * in that order and returns a binding over the LinearLayout root. If either is missing, it throws
 * a NullPointerException naming the first id not found.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelUnmuteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView unmuteButton;

  public ChannelUnmuteBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView unmuteButton) {
    this.rootView = rootView;
    this.description = description;
    this.unmuteButton = unmuteButton;
  }

  @NonNull
  public static ChannelUnmuteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_unmute, null, false));
  }

  @NonNull
  public static ChannelUnmuteBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.description;
      // Example: if both children are absent, the break happens here and the message names
      // description, not unmute_button.
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.unmute_button;
      // The unmute button is bound as a TextView, so a Button in the layout also passes the cast,
      // since Button extends TextView.
      TextView unmuteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unmuteButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ChannelUnmuteBinding((LinearLayout) rootView, description, unmuteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
