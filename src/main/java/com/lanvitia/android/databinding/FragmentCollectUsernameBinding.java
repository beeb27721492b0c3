package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

/** The username screen's views (fragment_collect_username), as the edit-username screen binds them. */
public final class FragmentCollectUsernameBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final GlyphImageView backButton;
  public final MaterialButton nextButton;
  public final TextView title;
  public final Toolbar toolbar;
  public final EditText username;

  private FragmentCollectUsernameBinding(ConstraintLayout rootView, GlyphImageView backButton, MaterialButton nextButton,
      TextView title, Toolbar toolbar, EditText username) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.title = title;
    this.toolbar = toolbar;
    this.username = username;
  }

  public static FragmentCollectUsernameBinding bind(View view) {
    return new FragmentCollectUsernameBinding((ConstraintLayout) view, view.findViewById(R.id.back_button),
        view.findViewById(R.id.next_button), view.findViewById(R.id.title), view.findViewById(R.id.toolbar),
        view.findViewById(R.id.username));
  }

  public static FragmentCollectUsernameBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_collect_username, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
