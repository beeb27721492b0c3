/*
 * Binds the wave social-room upsell layout, whose root is a LinearLayout. bind requires both a
 * message label and a social-room button, but keeps only the message in a field. It throws
 * NullPointerException naming whichever of the two is missing first.
 */
package com.lanvitia.wave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WaveSocialRoomUpsellBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final TextView message;

  public WaveSocialRoomUpsellBinding(LinearLayout rootView, TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  public static WaveSocialRoomUpsellBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the error path reports which child was missing.
    int id;
    missingId: {
      // The imported R is a different resource class from the app's, so the message id comes from
      // there.
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // The social-room button must exist for bind to succeed, even though no field stores it.
      id = com.lanvitia.app.R.id.social_room;
      Button socialRoom = (Button) ViewBindings.findChildViewById(rootView, id);
      if (socialRoom == null) {
        break missingId;
      }
      LinearLayout layout = (LinearLayout) rootView;
      return new WaveSocialRoomUpsellBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WaveSocialRoomUpsellBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller must attach it.
    View root = inflater.inflate(com.lanvitia.app.R.layout.wave_social_room_upsell, null, false);
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
