/*
 * Binds the audience-type tooltip: a LinearLayout with a title and a body text. bind finds both
 * and fails if either is absent. The public fields let callers set the tooltip's text directly.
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

public final class TooltipAudienceTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public TooltipAudienceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static TooltipAudienceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent leaves the root detached for the caller to place.
    return bind(inflater.inflate(R.layout.tooltip_audience_type, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TooltipAudienceTypeBinding bind(@NonNull View view) {
    int id;
    // body is searched first, so a layout lacking both views reports the body id.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(view, id);
      if (body == null) {
        break missingId;
      }

      // The title id comes from a different R class than body's.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a wrong root type surfaces only when both children
      // exist.
      return new TooltipAudienceTypeBinding((LinearLayout) view, body, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
