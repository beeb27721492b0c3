/*
 * Binds the event_club_header layout: body, divider, title and url views inside a ConstraintLayout
 * root. inflate creates the tree without a parent and calls bind. bind fetches the four children
 * in a fixed order and throws, naming the id, at the first one not found.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EventClubHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView body;

  /**
   * Typed as plain View, so any view class may serve as the divider.
   */
  public final View divider;

  public final TextView title;

  public final TextView url;

  public EventClubHeaderBinding(ConstraintLayout rootView, TextView body, View divider,
      TextView title, TextView url) {
    this.rootView = rootView;
    this.body = body;
    this.divider = divider;
    this.title = title;
    this.url = url;
  }

  public static EventClubHeaderBinding bind(View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break lands after this block,
    // getResourceName receives the id that failed. For example, if url is absent, the resource
    // name of R.id.url is reported.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // No cast here, so only a missing divider can fail this step.
      id = com.instabug.all.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new EventClubHeaderBinding((ConstraintLayout) rootView, body, divider, title, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EventClubHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.event_club_header, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
