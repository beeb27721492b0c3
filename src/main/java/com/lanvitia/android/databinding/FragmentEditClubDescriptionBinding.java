package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitia.app.R;

/** The views of fragment_edit_club_description: the description's field and the save button. */
public final class FragmentEditClubDescriptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText descriptionInput;

  public final TextView save;

  public FragmentEditClubDescriptionBinding(LinearLayout rootView, EditText descriptionInput, TextView save) {
    this.rootView = rootView;
    this.descriptionInput = descriptionInput;
    this.save = save;
  }

  public static FragmentEditClubDescriptionBinding bind(View view) {
    int id = R.id.description_input;
    EditText descriptionInput = (EditText) ViewBindings.findChildViewById(view, id);
    if (descriptionInput != null) {
      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(view, id);
      if (save != null) {
        return new FragmentEditClubDescriptionBinding((LinearLayout) view, descriptionInput, save);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static FragmentEditClubDescriptionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_edit_club_description, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
