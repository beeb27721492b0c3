/*
 * Binds the dialog_edit_text layout, a FrameLayout root holding one EditText, and gives callers a
 * typed handle to that field.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogEditTextBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText editText;

    public DialogEditTextBinding(FrameLayout rootView, EditText text) {
        this.rootView = rootView;
        this.editText = text;
    }

    public static DialogEditTextBinding bind(View view) {
        // If no child has the id text, bind throws a NullPointerException that names that id
        // instead of returning a partial binding.
        EditText text = (EditText) ViewBindings.findChildViewById(view, R.id.text);
        if (text != null) {
            return new DialogEditTextBinding((FrameLayout) view, text);
        }
        // getResourceName turns the int id into a readable package:type/name string, so the
        // message shows the name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
    }

    public static DialogEditTextBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.dialog_edit_text, (ViewGroup) null, false));
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
