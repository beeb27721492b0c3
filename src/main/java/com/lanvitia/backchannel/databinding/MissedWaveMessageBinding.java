/*
 * Gives typed references to the message body, avatar and wave button of a missed-wave message
 * view. Only bind is offered, so the caller must inflate the layout and pass in its root. The
 * barrier and the wave sign must both exist, but neither is kept.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MissedWaveMessageBinding implements ViewBinding {
    public final View rootView;
    public final TextView messageBody;
    public final AvatarView userImage;
    public final Button waveButton;

    public MissedWaveMessageBinding(View view, TextView textView, AvatarView avatarView, Button button) {
        this.rootView = view;
        this.messageBody = textView;
        this.userImage = avatarView;
        this.waveButton = button;
    }

    public static MissedWaveMessageBinding bind(View view) {
        int i = R.id.message_barrier;
        // Checking for the Barrier makes bind fail on a tree without it, even though the holder
        // never uses it.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.message_barrier)) != null) {
            i = R.id.message_body;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message_body);
            if (textView != null) {
                i = R.id.user_image;
                AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.user_image);
                if (avatarView != null) {
                    i = R.id.wave_button;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.wave_button);
                    if (button != null) {
                        i = R.id.wave_sign;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.wave_sign)) != null) {
                            // The view is stored without a cast, so any root type is accepted.
                            return new MissedWaveMessageBinding(view, textView, avatarView, button);
                        }
                    }
                }
            }
        }
        // i names the first of the five required IDs that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
