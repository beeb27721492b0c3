package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import binding.LayoutBinding;

import views.ViewLookup;

/**
 * Keeps body and title only; the LinearLayout root is checked but not stored.
 */
public final class TooltipHiddenTopicNuxBinding implements LayoutBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public TooltipHiddenTopicNuxBinding(@NonNull TextView body, @NonNull TextView title) {
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static TooltipHiddenTopicNuxBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tooltip_hidden_topic_nux, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TooltipHiddenTopicNuxBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // If body is missing, id keeps its ID and the title lookup is skipped.
      id = R.id.body;
      TextView body = (TextView) ViewLookup.findChild(view, id);
      if (body == null) {
        break missingId;
      }

      // The title ID comes from a different R class than body.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewLookup.findChild(view, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout even though it is not kept.
      LinearLayout root = (LinearLayout) view;
      return new TooltipHiddenTopicNuxBinding(body, title);
    }
    // The exception names whichever view was not found first.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
