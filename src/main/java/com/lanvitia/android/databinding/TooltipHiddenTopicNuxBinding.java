/*
 * Binds the hidden-topic onboarding tooltip: a LinearLayout with a body and a title text. bind
 * finds both, checks the root type, and returns a holder exposing the two texts.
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

public final class TooltipHiddenTopicNuxBinding implements ViewBinding {
  /**
   * Private, so the root is available only through getRoot.
   */
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public TooltipHiddenTopicNuxBinding(LinearLayout rootView, @NonNull TextView body, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static TooltipHiddenTopicNuxBinding inflate(@NonNull LayoutInflater inflater) {
    // The tooltip layout is inflated detached from any parent.
    return bind(inflater.inflate(R.layout.tooltip_hidden_topic_nux, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TooltipHiddenTopicNuxBinding bind(@NonNull View view) {
    int id;
    // Each id is saved before its lookup, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(view, id);
      if (body == null) {
        break missingId;
      }

      // The title id is read from a different R class than body's.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout even though it is not kept.
      LinearLayout root = (LinearLayout) view;
      // Reached only when both children exist, so a missing-view error is reported before any root
      // cast.
      return new TooltipHiddenTopicNuxBinding((LinearLayout) view, body, title);
    }
    // The exception message carries the missing view's resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
