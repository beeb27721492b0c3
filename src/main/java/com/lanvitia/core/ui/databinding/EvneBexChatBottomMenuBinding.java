/*
 * Binds the chat bottom-menu layout to typed fields. bind looks up five required text views under
 * a given root and stores them with that root in final fields. There is no inflate method here, so
 * callers must already hold the inflated root view before calling bind.
 */
package com.lanvitia.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexChatBottomMenuBinding implements ViewBinding {
  public final View rootView;

  public final TextView copy;

  public final TextView more;

  public final TextView pin;

  public final TextView reply;

  public final TextView unPin;

  public EvneBexChatBottomMenuBinding(View rootView, TextView copy,
      TextView more, TextView pin, TextView reply,
      TextView unPin) {
    this.rootView = rootView;
    this.copy = copy;
    this.more = more;
    this.pin = pin;
    this.reply = reply;
    this.unPin = unPin;
  }

  /**
   * The views are checked in the order copy, more, pin, reply, unPin, and the first one missing
   * names the exception. For example, if both more and reply are absent, the message names more. A
   * view that has the right id but a different class fails with a ClassCastException instead.
   */
  public static EvneBexChatBottomMenuBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Unlike the other four ids, the pin id comes from a library R class, so the pin view in the
      // layout must carry that id's value.
      id = com.instabug.all.R.id.pin;
      TextView pin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.un_pin;
      TextView unPin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unPin == null) {
        break missingId;
      }

      return new EvneBexChatBottomMenuBinding(rootView, copy, more, pin, reply, unPin);
    }
    // getResourceName turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
