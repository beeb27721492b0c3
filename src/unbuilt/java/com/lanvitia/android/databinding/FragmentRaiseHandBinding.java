package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.accessibility.ViewFinder;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import i2.a_2;

public final class FragmentRaiseHandBinding implements a_2 {
  public final TextView description;

  public final MaterialButton neverMindButton;

  public final MaterialButton raiseHandButton;

  public final TextView title;

  public FragmentRaiseHandBinding(TextView description, MaterialButton neverMindButton,
      MaterialButton raiseHandButton, TextView title) {
    this.description = description;
    this.neverMindButton = neverMindButton;
    this.raiseHandButton = raiseHandButton;
    this.title = title;
  }

  /**
   * Checks five views in order: description, never mind button, raise hand button, icon and title.
   * id tracks the current one, so the exception names the first absent view.
   */
  public static FragmentRaiseHandBinding bind(View rootView) {
    int id = R.id.description;
    TextView description = (TextView) ViewFinder.findView(rootView, R.id.description);
    if (description != null) {
      id = R.id.never_mind_button;
      MaterialButton neverMindButton = (MaterialButton) ViewFinder.findView(rootView, R.id.never_mind_button);
      if (neverMindButton != null) {
        id = R.id.raise_hand_button;
        MaterialButton raiseHandButton = (MaterialButton) ViewFinder.findView(rootView, R.id.raise_hand_button);
        if (raiseHandButton != null) {
          id = R.id.raise_hand_icon;
          // raiseHandIcon is required but not stored, so the icon can't be reached through this
          // binding.
          GlyphImageView raiseHandIcon = (GlyphImageView) ViewFinder.findView(rootView, R.id.raise_hand_icon);
          if (raiseHandIcon != null) {
            id = com.instabug.all.R.id.title;
            TextView title = (TextView) ViewFinder.findView(rootView, com.instabug.all.R.id.title);
            if (title != null) {
              // The root view must be a ConstraintLayout.
              ConstraintLayout root = (ConstraintLayout) rootView;
              return new FragmentRaiseHandBinding(description, neverMindButton, raiseHandButton, title);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentRaiseHandBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the returned binding holds no reference to the
    // root.
    final View view = inflater.inflate(R.layout.fragment_raise_hand,null,false);
    return bind(view);
  }

}
