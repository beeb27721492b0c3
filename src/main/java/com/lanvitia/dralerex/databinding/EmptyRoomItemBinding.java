/*
 * Binds the empty_room_item layout. bind finds a progress bar and a start-room text view under the
 * ConstraintLayout root and wraps all three, throwing with the missing view's resource name if
 * either lookup fails.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EmptyRoomItemBinding implements ViewBinding {
  /**
   * Public here, unlike the private roots of the other bindings, so callers can read the root
   * directly as well as through getRoot.
   */
  public final ConstraintLayout rootView;

  public final ProgressBar loadingBar;

  public final TextView startRoomText;

  public EmptyRoomItemBinding(ConstraintLayout rootView,
      ProgressBar loadingBar, TextView startRoomText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.startRoomText = startRoomText;
  }

  public static EmptyRoomItemBinding bind(View rootView) {
    int id;
    // Lookups run in order, loading first and then start_room. id holds the view being searched,
    // so a break reports exactly that view and no later view is checked.
    missingId: {
      id = R.id.loading;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.start_room;
      TextView startRoomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startRoomText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is any
      // other type.
      return new EmptyRoomItemBinding((ConstraintLayout) rootView, loadingBar, startRoomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EmptyRoomItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.empty_room_item, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
