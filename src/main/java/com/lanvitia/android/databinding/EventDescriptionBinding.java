/*
 * Binds the event_description layout, whose FrameLayout root holds a desc text view. bind finds
 * desc or throws naming its id. inflate builds a detached tree and binds it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EventDescriptionBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView desc;

  /**
   * This is the same object as rootView, so changes made through either field affect one view.
   */
  public final FrameLayout descriptionContainer;

  public EventDescriptionBinding(FrameLayout rootView, TextView desc,
      FrameLayout descriptionContainer) {
    this.rootView = rootView;
    this.desc = desc;
    this.descriptionContainer = descriptionContainer;
  }

  public static EventDescriptionBinding bind(View rootView) {
    int id;
    // Only one child is required, so a failure always reports R.id.desc.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root layout is also exposed as the description container.
      FrameLayout layout = (FrameLayout) rootView;
      return new EventDescriptionBinding(layout, desc, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EventDescriptionBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the returned root.
    return bind(inflater.inflate(R.layout.event_description, null, false));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
