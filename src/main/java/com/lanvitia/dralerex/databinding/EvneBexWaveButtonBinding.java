/*
 * Binds a wave button layout whose root is kept as a plain View, so any root type is accepted and
 * no root cast can fail. bind requires the checked glyph, the wave icon and the wave text, in that
 * order, and keeps the text. There is no inflate method, so the caller supplies an already built
 * view.
 */
package com.lanvitia.dralerex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexWaveButtonBinding implements ViewBinding {
  public final View root;

  public final TextView waveText;

  public EvneBexWaveButtonBinding(View root, TextView waveText) {
    this.root = root;
    this.waveText = waveText;
  }

  public static EvneBexWaveButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checked;
      GlyphImageView checked = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.wave_icon;
      ImageView waveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waveIcon == null) {
        break missingId;
      }

      id = R.id.wave_text;
      TextView waveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waveText == null) {
        break missingId;
      }

      // rootView is stored uncast, matching the View type of the root field.
      return new EvneBexWaveButtonBinding(rootView, waveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
