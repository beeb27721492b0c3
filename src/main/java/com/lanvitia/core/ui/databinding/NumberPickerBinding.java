/*
 * Wraps a layout whose root is a FrameLayout holding a single NumberPicker. inflate builds the
 * layout and passes its root to bind, which finds the picker and stores both views.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class NumberPickerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final NumberPicker numberPicker;

  public NumberPickerBinding(FrameLayout rootView,
      NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  public static NumberPickerBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the root comes back detached, and its own
    // layout_ attributes are not applied until it is added to a parent.
    return bind(inflater.inflate(R.layout.number_picker, null, false));
  }

  public static NumberPickerBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a FrameLayout, even
      // when the picker was found.
      return new NumberPickerBinding((FrameLayout) rootView, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
