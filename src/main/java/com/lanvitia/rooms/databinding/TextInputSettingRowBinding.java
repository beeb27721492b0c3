/*
 * Wraps a layout whose root is itself the EditText, so bind needs no child lookup and rootView and
 * textInput refer to the same view.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class TextInputSettingRowBinding implements ViewBinding {
  public final EditText rootView;

  public final EditText textInput;

  public TextInputSettingRowBinding(EditText rootView, EditText textInput) {
    this.rootView = rootView;
    this.textInput = textInput;
  }

  public static TextInputSettingRowBinding bind(View view) {
    // A null view throws NullPointerException with the message rootView, and a non-null view that
    // is not an EditText fails on the cast.
    if (view != null) {
      EditText editText = (EditText) view;
      return new TextInputSettingRowBinding(editText, editText);
    }
    throw new NullPointerException("rootView");
  }

  public static TextInputSettingRowBinding inflate(LayoutInflater layoutInflater) {
    return bind(layoutInflater.inflate(R.layout.text_input_setting_row, null, false));
  }

  @Override
  public EditText getRoot() {
    return rootView;
  }
}
