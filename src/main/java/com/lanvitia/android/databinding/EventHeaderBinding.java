/*
 * Binds the event_header layout, whose root is itself a TextView. bind rejects null with a
 * NullPointerException, then casts the root and stores it as both rootView and header.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class EventHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView header;

  public EventHeaderBinding(TextView rootView, TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  public static EventHeaderBinding bind(View rootView) {
    // The explicit check gives a null root a clear NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView header = (TextView) rootView;
    return new EventHeaderBinding(header, header);
  }

  public static EventHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.event_header, null, false));
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
