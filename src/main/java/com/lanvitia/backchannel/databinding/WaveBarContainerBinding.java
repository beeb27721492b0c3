/*
 * Wraps a root view with typed references to a button and an image view found inside it. bind()
 * looks up both children by resource id and builds the holder only if both exist; getRoot()
 * returns the root it was built from.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WaveBarContainerBinding implements ViewBinding {
    public final View rootView;
    public final Button waveButton;
    public final ImageView wavedButton;

    public WaveBarContainerBinding(View rootView, Button waveButton, ImageView wavedButton) {
        this.rootView = rootView;
        this.waveButton = waveButton;
        this.wavedButton = wavedButton;
    }

    public static WaveBarContainerBinding bind(View rootView) {
        // The id being looked up is kept in i so that a failed lookup can report which view was
        // missing.
        int i = R.id.wave_button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.wave_button);
        if (button != null) {
            // i is updated before the second lookup, so a missing image view is reported by its
            // own id rather than the button's.
            i = R.id.waved_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.waved_button);
            if (imageView != null) {
                return new WaveBarContainerBinding(rootView, button, imageView);
            }
        }
        // Reached when either lookup returns null; the message names the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
