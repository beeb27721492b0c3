/*
 * Binds the replays tooltip: a LinearLayout holding a body and a title. bind finds both, fails on
 * the first one absent, and exposes them with the root as public fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TooltipReplaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public TooltipReplaysBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static TooltipReplaysBinding inflate(@NonNull LayoutInflater inflater) {
    // The tooltip is inflated with no parent and not attached.
    return bind(inflater.inflate(R.layout.tooltip_replays, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TooltipReplaysBinding bind(@NonNull View view) {
    int id;
    // body is searched before title, so a layout missing both reports the body id.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(view, id);
      if (body == null) {
        break missingId;
      }

      // The title id is taken from a different R class than body's.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after both lookups succeed.
      return new TooltipReplaysBinding((LinearLayout) view, body, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
