/*
 * Binds the dialog_edit_text layout: a FrameLayout root holding one EditText. bind finds the input
 * by R.id.text, not by its field name, and throws if the input is absent. inflate builds the
 * unattached tree and hands it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class DialogEditTextBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final EditText textInput;

  public DialogEditTextBinding(FrameLayout rootView, EditText textInput) {
    this.rootView = rootView;
    this.textInput = textInput;
  }

  public static DialogEditTextBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_edit_text, null, false));
  }

  /**
   * The field is named textInput, but the lookup uses R.id.text; renaming either one leaves the
   * other unchanged.
   */
  public static DialogEditTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      EditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      return new DialogEditTextBinding((FrameLayout) rootView, textInput);
    }
    // Reached only when R.id.text is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
