/*
 * Turns the acknowledge-payment layout into typed view references. inflate builds the view tree
 * from the layout resource and passes it straight to bind. bind looks up each required child by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The constructor only stores what bind found, and getRoot returns the top-level ConstraintLayout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentAcknowledgePaymentBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the top of the tree only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView amountLabel;

  public final AvatarView avatar;

  public final TextView name;

  public final MaterialButton sendButton;

  public final TextInputEditText textInput;

  public final TextView timeCreated;

  public final TextView title;

  /**
   * Stores the views it is given without null or type checks, so calling it directly bypasses the
   * missing-view check that bind performs.
   */
  public FragmentAcknowledgePaymentBinding(ConstraintLayout rootView, TextView amountLabel, AvatarView avatar, TextView name,
      MaterialButton sendButton, TextInputEditText textInput, TextView timeCreated, TextView title) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.avatar = avatar;
    this.name = name;
    this.sendButton = sendButton;
    this.textInput = textInput;
    this.timeCreated = timeCreated;
    this.title = title;
  }

  public static FragmentAcknowledgePaymentBinding bind(View rootView) {
    // Set before every lookup, so when a lookup fails and control breaks out of the labeled block,
    // it still holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.amount_label;
      // The cast runs before the null check, so a child with this id but the wrong view class
      // throws ClassCastException instead of the missing-view exception.
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      // This id, and the ids for text and title below, are read from a library's R class rather
      // than the app's; the layout must still contain a child with that id or bind throws.
      id = com.instabug.all.R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.text;
      TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The outline layout must be present for bind to succeed, even though the binding keeps no
      // field for it.
      id = R.id.text_field_outline;
      TextInputLayout textFieldOutline = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textFieldOutline == null) {
        break missingId;
      }

      id = R.id.time_created;
      TextView timeCreated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCreated == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the tree's root is not a ConstraintLayout.
      return new FragmentAcknowledgePaymentBinding((ConstraintLayout) rootView, amountLabel, avatar, name, sendButton, textInput, timeCreated, title);
    }
    // Reached only through a break. For example, if send_button is absent, id still equals
    // R.id.send_button and the message ends with its full resource name, of the form
    // package:id/send_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentAcknowledgePaymentBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new tree detached, so the caller must add
    // getRoot() to a container, and the root's layout_ attributes are not applied here.
    return bind(inflater.inflate(R.layout.fragment_acknowledge_payment, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
