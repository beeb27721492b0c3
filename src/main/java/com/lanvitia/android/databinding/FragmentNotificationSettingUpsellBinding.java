/*
 * Gives typed access to the back glyph, button, loading frame, message and title of the
 * fragment_notification_setting_upsell layout. inflate creates the tree with no parent and hands
 * it to bind. bind resolves six ids in order and throws at the first absent view; otherwise it
 * builds the binding from the root ConstraintLayout and five of the views.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationSettingUpsellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final Button button;

  public final FrameLayout loading;

  public final TextView message;

  public final TextView title;

  public FragmentNotificationSettingUpsellBinding(ConstraintLayout rootView, GlyphImageView back, Button button,
      FrameLayout loading, TextView message, TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.loading = loading;
    this.message = message;
    this.title = title;
  }

  public static FragmentNotificationSettingUpsellBinding bind(View rootView) {
    int id;
    missingId: {
      // back, message and title take their ids from the imported R class, while button, loading
      // and toolbar use the fully qualified app R.
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar has to exist for bind to return, yet no field keeps it.
      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is not searched by id; casting it throws ClassCastException when the layout's
      // root is another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentNotificationSettingUpsellBinding((ConstraintLayout) rootView, back, button, loading, message, title);
    }
    // id still holds the constant of the failed lookup, so a layout lacking title gives a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentNotificationSettingUpsellBinding inflate(LayoutInflater inflater) {
    // Inflates unattached; the caller adds getRoot to a parent itself.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_notification_setting_upsell,
        null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
