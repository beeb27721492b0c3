/*
 * Binds the wave new-user upsell layout to typed view fields. inflate builds the layout from the
 * app's R class without a parent and passes the root to bind. bind requires six children: avatar,
 * body, go button, later button, title and wave icon. It throws NullPointerException naming the
 * first one missing. Only the first five are kept in fields.
 */
package com.lanvitia.wave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WaveNuxUpsellBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so the root is reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView body;

  public final Button goButton;

  public final Button laterButton;

  public final TextView title;

  public WaveNuxUpsellBinding(ConstraintLayout rootView, AvatarView avatar, TextView body,
      Button goButton, Button laterButton, TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.goButton = goButton;
    this.laterButton = laterButton;
    this.title = title;
  }

  public static WaveNuxUpsellBinding bind(View rootView) {
    // Holds the id of the current lookup, so the error path names the view that failed.
    int id;
    missingId: {
      // In this file the imported R is a different resource class. The avatar and title ids come
      // from it, and the others come from com.lanvitia.app.R.
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = com.lanvitia.app.R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      id = com.lanvitia.app.R.id.go_button;
      Button goButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }
      id = com.lanvitia.app.R.id.later_button;
      Button laterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The wave icon is required like the other children, so a layout without it fails bind here.
      id = com.lanvitia.app.R.id.wave_icon;
      ImageView waveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waveIcon == null) {
        break missingId;
      }
      ConstraintLayout layout = (ConstraintLayout) rootView;
      return new WaveNuxUpsellBinding((ConstraintLayout) rootView, avatar, body, goButton,
          laterButton, title);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WaveNuxUpsellBinding inflate(LayoutInflater inflater) {
    // The root is inflated detached from any parent, so the caller must add it to a container.
    View root = inflater.inflate(com.lanvitia.app.R.layout.wave_nux_upsell, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
