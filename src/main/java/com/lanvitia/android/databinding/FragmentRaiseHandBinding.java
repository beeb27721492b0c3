/*
 * Binds a raise-hand prompt layout with a title, a description and two buttons under a
 * ConstraintLayout root. bind checks five children in order and either returns the binding or
 * throws naming the first missing ID. Those five include a raise_hand_icon that must exist but
 * gets no field. inflate builds the tree without a parent and calls bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentRaiseHandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final MaterialButton neverMindButton;

  public final MaterialButton raiseHandButton;

  public final TextView title;

  public FragmentRaiseHandBinding(ConstraintLayout rootView, TextView description, MaterialButton neverMindButton,
      MaterialButton raiseHandButton, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.neverMindButton = neverMindButton;
    this.raiseHandButton = raiseHandButton;
    this.title = title;
  }

  /**
   * Every ID except title comes from the imported R class; title uses the fully qualified one.
   * Whichever ID was assigned last is what the error path reports. For example, when both buttons
   * exist but the icon does not, the message names raise_hand_icon.
   */
  public static FragmentRaiseHandBinding bind(View rootView) {
    int id = R.id.description;
    TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
    if (description != null) {
      id = R.id.never_mind_button;
      MaterialButton neverMindButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.never_mind_button);
      if (neverMindButton != null) {
        id = R.id.raise_hand_button;
        MaterialButton raiseHandButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.raise_hand_button);
        if (raiseHandButton != null) {
          id = R.id.raise_hand_icon;
          GlyphImageView raiseHandIcon = (GlyphImageView) ViewBindings.findChildViewById(rootView, R.id.raise_hand_icon);
          if (raiseHandIcon != null) {
            id = com.instabug.all.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, com.instabug.all.R.id.title);
            if (title != null) {
              // The root view must be a ConstraintLayout.
              ConstraintLayout root = (ConstraintLayout) rootView;
              return new FragmentRaiseHandBinding((ConstraintLayout) rootView, description, neverMindButton, raiseHandButton, title);
            }
          }
        }
      }
    }
    // The missing ID becomes a package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentRaiseHandBinding inflate(LayoutInflater inflater) {
    // Because the parent is null, the inflated root is not attached, and getRoot gives the caller
    // the view to add.
    final View view = inflater.inflate(R.layout.fragment_raise_hand,null,false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
