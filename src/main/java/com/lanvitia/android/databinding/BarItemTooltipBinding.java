/*
 * Binds the bar_item_tooltip layout to seven typed fields. bind searches the root for each
 * required child in turn, casting five to LinearLayout and two to TextView, and hands them with
 * the root to the constructor. A missing child stops the search, and the id stored last is
 * reported in a NullPointerException, so a returned binding never holds a null field. inflate
 * builds the tree without a parent and then runs the same bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BarItemTooltipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptWave;

  @NonNull
  public final TextView acceptWaveTitle;

  @NonNull
  public final LinearLayout goToRoom;

  @NonNull
  public final TextView joinRoom;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final LinearLayout wave;

  public BarItemTooltipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acceptWave,
      @NonNull TextView acceptWaveTitle, @NonNull LinearLayout goToRoom,
      @NonNull TextView joinRoom, @NonNull LinearLayout message, @NonNull LinearLayout profile,
      @NonNull LinearLayout wave) {
    this.rootView = rootView;
    this.acceptWave = acceptWave;
    this.acceptWaveTitle = acceptWaveTitle;
    this.goToRoom = goToRoom;
    this.joinRoom = joinRoom;
    this.message = message;
    this.profile = profile;
    this.wave = wave;
  }

  @NonNull
  public static BarItemTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.bar_item_tooltip, null, false));
  }

  @NonNull
  public static BarItemTooltipBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the child currently being searched, and that is the id the error
    // after this block reports.
    missingId: {
      id = R.id.accept_wave;
      LinearLayout acceptWave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptWave == null) {
        break missingId;
      }

      id = R.id.accept_wave_title;
      TextView acceptWaveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptWaveTitle == null) {
        break missingId;
      }

      id = R.id.go_to_room;
      LinearLayout goToRoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goToRoom == null) {
        break missingId;
      }

      id = R.id.join_room;
      TextView joinRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinRoom == null) {
        break missingId;
      }

      // This id comes from the com.instabug.all R class, not the app's R, so the layout's message
      // child must carry that library's id value for the lookup to find it.
      id = com.instabug.all.R.id.message;
      LinearLayout message = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.wave;
      LinearLayout wave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException.
      return new BarItemTooltipBinding((LinearLayout) rootView, acceptWave, acceptWaveTitle,
          goToRoom, joinRoom, message, profile, wave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if join_room is absent, id still holds R.id.join_room and the message ends with
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
