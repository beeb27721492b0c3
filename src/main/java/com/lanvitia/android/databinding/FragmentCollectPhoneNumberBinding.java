/*
 * Exposes the phone-number layout as typed fields: a country code picker, a number input, a terms
 * text, a title, a next button and a progress bar. inflate produces a detached tree and passes it
 * to bind, and bind checks each required id in a fixed order. A missing view ends bind with a
 * NullPointerException that names its resource. Otherwise the views are handed to the constructor
 * in that same order, and the binding holds them for the life of the tree.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectPhoneNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CountryCodePicker countryCodePicker;

  public final ProgressBar loading;

  public final MaterialButton nextButton;

  public final EditText phoneNumber;

  public final TextView termsPrivacyMessage;

  public final TextView title;

  /**
   * Stores the arguments as given and does no null checks; only bind guarantees that every field
   * is non-null, so code calling the constructor directly must supply real views.
   */
  public FragmentCollectPhoneNumberBinding(ConstraintLayout rootView, CountryCodePicker countryCodePicker,
      ProgressBar loading, MaterialButton nextButton, EditText phoneNumber,
      TextView termsPrivacyMessage, TextView title) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.loading = loading;
    this.nextButton = nextButton;
    this.phoneNumber = phoneNumber;
    this.termsPrivacyMessage = termsPrivacyMessage;
    this.title = title;
  }

  public static FragmentCollectPhoneNumberBinding inflate(LayoutInflater inflater) {
    // Returns the same result as bind called on a freshly inflated fragment_collect_phone_number
    // tree with no parent.
    return bind(inflater.inflate(R.layout.fragment_collect_phone_number, null, false));
  }

  public static FragmentCollectPhoneNumberBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException when assigned, not with the missing-view error.
      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.terms_privacy_message;
      TextView termsPrivacyMessage = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacyMessage == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because this cast throws for any other type.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentCollectPhoneNumberBinding((ConstraintLayout) rootView, countryCodePicker,
          loading, nextButton, phoneNumber, termsPrivacyMessage, title);
    }
    // The message is built only after a break and uses the resource name, not the raw integer, so
    // logs show which entry in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
