/*
 * Binds the create_club_name layout, whose root is a single EditText. bind casts that root and
 * hands it to the constructor, which exposes it as rootView, primaryField and secondaryField.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class CreateClubNameBinding implements ViewBinding {
  private final EditText rootView;

  public final EditText primaryField;

  public final EditText secondaryField;

  public CreateClubNameBinding(EditText rootView, EditText secondaryField) {
    this.rootView = rootView;
    this.primaryField = rootView;
    this.secondaryField = secondaryField;
  }

  /**
   * The explicit null check is what rejects a null root, because casting null succeeds and there
   * are no child lookups that would fail.
   */
  public static CreateClubNameBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText secondaryField = (EditText) rootView;
    return new CreateClubNameBinding((EditText) rootView, secondaryField);
  }

  public static CreateClubNameBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return bind(inflater.inflate(R.layout.create_club_name, null, false));
  }

  @Override
  public EditText getRoot() {
    return rootView;
  }
}
