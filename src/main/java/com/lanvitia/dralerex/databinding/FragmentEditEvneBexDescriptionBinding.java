/*
 * Binds the edit-description layout: a close glyph, an editable description, a question label, a
 * loading bar, a save button and two heading texts become final fields. inflate builds the tree
 * from fragment_edit_social_club_description and hands it to bind. bind checks ten IDs in turn,
 * three of them only to confirm that they are present. The first null lookup ends bind with a
 * NullPointerException that names the missing resource. Otherwise the root is cast to
 * ConstraintLayout and wrapped, and getRoot later returns that same root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEditEvneBexDescriptionBinding implements ViewBinding {
  /**
   * Root of the bound layout; it is fixed at construction and returned as-is by getRoot.
   */
  private final ConstraintLayout rootView;

  public final GlyphImageView close;

  public final EditText description;

  public final TextView enableQuestion;

  public final ProgressBar loading;

  public final MaterialButton save;

  public final TextView subTitle;

  public final TextView title;

  /**
   * The constructor stores its arguments without checks; only bind makes sure each view exists
   * under the root.
   */
  public FragmentEditEvneBexDescriptionBinding(ConstraintLayout rootView, 
      GlyphImageView close, EditText description,
      TextView enableQuestion, ProgressBar loading, MaterialButton save,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.enableQuestion = enableQuestion;
    this.loading = loading;
    this.save = save;
    this.subTitle = subTitle;
    this.title = title;
  }

  public static FragmentEditEvneBexDescriptionBinding inflate(LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached, so the caller decides where
    // getRoot() is placed.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_edit_social_club_description,
        null, false));
  }

  public static FragmentEditEvneBexDescriptionBinding bind(View rootView) {
    // id is updated before every lookup, so after a break it identifies the first view in this
    // order that was not found.
    int id;
    missingId: {
      // close and title take their IDs from the imported R class, while every other lookup names
      // the fully qualified R class; each ID must match the one used in the inflated layout, or
      // its lookup returns null.
      id = R.id.close;
      GlyphImageView close = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.description;
      EditText description = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The description card is required: a missing one fails bind, but no field keeps it.
      id = com.lanvitia.app.R.id.description_card;
      CardView descriptionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionCard == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.enable_question;
      TextView enableQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enableQuestion == null) {
        break missingId;
      }

      // The enable row is checked only for presence and is not passed to the constructor.
      id = com.lanvitia.app.R.id.enable_row;
      ConstraintLayout enableRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enableRow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The question switch must exist for bind to succeed, but this binding has no field for it,
      // so callers that need it must look it up through getRoot().
      id = com.lanvitia.app.R.id.question_switch;
      SwitchMaterial questionSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (questionSwitch == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.save;
      MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Throws ClassCastException if the root is not a ConstraintLayout; the argument order must
      // match the constructor's parameters.
      return new FragmentEditEvneBexDescriptionBinding((ConstraintLayout) rootView, close,
          description, enableQuestion, loading, save, subTitle, title);
    }
    // Only a break reaches this line; the resource name of the last id set, for example
    // package:id/save, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
