/*
 * Binds a layout whose root view is itself an EditText, so the root and the editText field refer
 * to the same view.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

import java.util.Objects;

public final class TextSettingRowBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText editText;

  public TextSettingRowBinding(@NonNull EditText rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.text_setting_row, null, false));
  }

  @NonNull
  public static TextSettingRowBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is done, and the cast throws ClassCastException if the root is not an
    // EditText.
    EditText editText = (EditText) rootView;

    // The same view fills both arguments, so editText is the same object getRoot returns.
    return new TextSettingRowBinding((EditText) rootView, editText);
  }
}
