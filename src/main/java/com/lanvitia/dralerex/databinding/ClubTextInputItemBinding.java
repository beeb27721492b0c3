package com.lanvitia.dralerex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.lanvitia.app.R;

/** Binding for club_text_input_item: a frame holding one text field. */
public final class ClubTextInputItemBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final EditText editField;

  private ClubTextInputItemBinding(FrameLayout rootView, EditText editField) {
    this.rootView = rootView;
    this.editField = editField;
  }

  public static ClubTextInputItemBinding bind(View rootView) {
    return new ClubTextInputItemBinding((FrameLayout) rootView, rootView.findViewById(R.id.edit_field));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
