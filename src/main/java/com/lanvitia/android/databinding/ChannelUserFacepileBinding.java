/*
 * Binds the channel_user_facepile layout. bind requires a count text and a face pile view, looked
 * up in that order, and returns a binding over the ConstraintLayout root. If either is missing, it
 * throws a NullPointerException naming the first id not found.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.lanvitia.backchannel.ui.ChatFacePile;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelUserFacepileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ChatFacePile facepile;

  public ChannelUserFacepileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ChatFacePile facepile) {
    this.rootView = rootView;
    this.count = count;
    this.facepile = facepile;
  }

  @NonNull
  public static ChannelUserFacepileBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_user_facepile, null, false));
  }

  @NonNull
  public static ChannelUserFacepileBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    missingId: {
      // Example: if count and facepile are both missing, the break happens here and the message
      // names count, the first lookup.
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.facepile;
      // Throws ClassCastException if the view with this id is not a ChatFacePile.
      ChatFacePile facepile = (ChatFacePile) ViewBindings.findChildViewById(rootView, id);
      if (facepile == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ChannelUserFacepileBinding((ConstraintLayout) rootView, count, facepile);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
