/*
 * Binds the layout fragment_edit_new_member_question and exposes eight of its views, among them an
 * editable question field, its switch and its label, as final fields. inflate builds the tree
 * without a parent and passes it to bind. bind looks up eleven IDs in a fixed order; two cards and
 * a row are required but not kept. When a lookup returns null, the labeled block is left at once
 * and a NullPointerException reports that view's resource name. If every view is found, the root
 * is cast to ConstraintLayout and stored for getRoot.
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

public final class FragmentEditTelleToBinding implements ViewBinding {
  /**
   * Root of the bound layout, set once by the constructor and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final GlyphImageView close;

  public final TextView enableQuestionLabel;

  public final ProgressBar loading;

  public final EditText question;

  /**
   * This binding keeps the switch as a field, so callers can read or change its state directly.
   */
  public final SwitchMaterial questionSwitch;

  public final MaterialButton save;

  public final TextView subTitle;

  public final TextView title;

  /**
   * The fields are filled in parameter order with no checks; the several TextView parameters can
   * be swapped without a compile error, so bind must pass them in this order.
   */
  public FragmentEditTelleToBinding(ConstraintLayout rootView, 
      GlyphImageView close, TextView enableQuestionLabel,
      ProgressBar loading, EditText question,
      SwitchMaterial questionSwitch, MaterialButton save,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.enableQuestionLabel = enableQuestionLabel;
    this.loading = loading;
    this.question = question;
    this.questionSwitch = questionSwitch;
    this.save = save;
    this.subTitle = subTitle;
    this.title = title;
  }

  public static FragmentEditTelleToBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached, and the caller
    // must add it to a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_edit_new_member_question,
        null, false));
  }

  public static FragmentEditTelleToBinding bind(View rootView) {
    // Each lookup first writes its ID into id, so a break leaves the ID of the first missing view
    // here for the error message.
    int id;
    missingId: {
      // close and title read their IDs from the imported R class, and all other lookups from the
      // fully qualified one; the inflated layout has to carry each ID for its lookup to succeed.
      id = R.id.close;
      GlyphImageView close = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This card must exist for bind to succeed, but it is not handed to the constructor.
      id = com.lanvitia.app.R.id.enable_question_card;
      CardView enableQuestionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (enableQuestionCard == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.enable_question_label;
      TextView enableQuestionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enableQuestionLabel == null) {
        break missingId;
      }

      // The row is required for presence only; no field holds it.
      id = com.lanvitia.app.R.id.enable_question_row;
      ConstraintLayout enableQuestionRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enableQuestionRow == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.question;
      EditText question = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The question card is likewise required but not kept.
      id = com.lanvitia.app.R.id.question_card;
      CardView questionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (questionCard == null) {
        break missingId;
      }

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
      // The cast fails with ClassCastException if the root is any other layout type.
      return new FragmentEditTelleToBinding((ConstraintLayout) rootView, close,
          enableQuestionLabel, loading, question, questionSwitch, save, subTitle, title);
    }
    // getResourceName turns the ID left by the break into a readable name such as
    // package:id/question_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
