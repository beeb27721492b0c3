/*
 * Wraps a search layout whose root is itself the text input, so no child lookups happen and both
 * fields point at one EditText.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class EvneBexSearchBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  @NonNull
  public final EditText input;

  public EvneBexSearchBinding(@NonNull EditText rootView, @NonNull EditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @NonNull
  public static EvneBexSearchBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root, so this check throws first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // input and rootView are the same object. The cast throws ClassCastException if the layout
    // root is not an EditText.
    EditText input = (EditText) rootView;

    return new EvneBexSearchBinding((EditText) rootView, input);
  }

  @NonNull
  public static EvneBexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.social_club_search, null, false);
    return bind(root);
  }

  @Override
  public EditText getRoot() {
    return rootView;
  }
}
