package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvitia.app.R;

/** The views of fragment_collect_name: first and last name, the Next button and its spinner. */
public final class FragmentCollectNameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText firstName;

  public final EditText lastName;

  public final ProgressBar loading;

  public final Button nextButton;

  private FragmentCollectNameBinding(LinearLayout rootView, EditText firstName, EditText lastName,
      ProgressBar loading, Button nextButton) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.loading = loading;
    this.nextButton = nextButton;
  }

  public static FragmentCollectNameBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_collect_name, null, false));
  }

  public static FragmentCollectNameBinding bind(View rootView) {
    EditText firstName = ViewBindings.findChildViewById(rootView, R.id.first_name);
    EditText lastName = ViewBindings.findChildViewById(rootView, R.id.last_name);
    ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
    Button nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
    if (firstName == null || lastName == null || loading == null || nextButton == null) {
      throw new NullPointerException("Missing required view in fragment_collect_name");
    }
    return new FragmentCollectNameBinding((LinearLayout) rootView, firstName, lastName, loading, nextButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
