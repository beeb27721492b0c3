/*
 * Gives typed access to the fragment_payments_registration layout: the accept-payments switch,
 * back glyph, toolbar title, loading and retry frames, four payments-account frames and a recent
 * payments row. It also holds five state containers and the verify-email button and text. inflate
 * inflates without a parent and passes the root to bind, which looks up twenty ids in turn and
 * throws at the first absent one. Otherwise bind builds the binding from the root LinearLayout and
 * eighteen of the views; nothing here shows or hides them.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentsRegistrationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind requires a SwitchMaterial at accept_payments_switch; another widget type there fails the
   * cast.
   */
  public final SwitchMaterial acceptPaymentsSwitch;

  public final GlyphImageView back;

  public final FrameLayout loading;

  public final FrameLayout paymentsAccountActionNeeded;

  public final FrameLayout paymentsAccountActive;

  public final FrameLayout paymentsAccountInReview;

  public final FrameLayout paymentsAccountNotStarted;

  public final FrameLayout recentPaymentsRow;

  /**
   * Read from the id retry, not retry_container, so the field name and the resource name differ.
   */
  public final FrameLayout retryContainer;

  public final Button retryButton;

  /**
   * The five state_* containers are kept as separate LinearLayouts; bind leaves their visibility
   * as the layout defines it.
   */
  public final LinearLayout statePaymentsActive;

  public final LinearLayout stateRegistrationActionNeeded;

  public final LinearLayout stateRegistrationInReview;

  public final LinearLayout stateRegistrationNotStarted;

  public final LinearLayout stateVerifyEmail;

  public final TextView toolbarTitle;

  public final Button verifyEmailButton;

  public final TextView verifyEmailText;

  /**
   * Public and unchecked, so any views, null included, can be passed; bind is the path that
   * guarantees every argument was found. Seven FrameLayouts and the five state LinearLayouts sit
   * side by side in this list, so order alone tells them apart.
   */
  public FragmentPaymentsRegistrationBinding(LinearLayout rootView, 
      SwitchMaterial acceptPaymentsSwitch, GlyphImageView back, FrameLayout loading,
      FrameLayout paymentsAccountActionNeeded, FrameLayout paymentsAccountActive,
      FrameLayout paymentsAccountInReview, FrameLayout paymentsAccountNotStarted,
      FrameLayout recentPaymentsRow, FrameLayout retryContainer, Button retryButton,
      LinearLayout statePaymentsActive, LinearLayout stateRegistrationActionNeeded,
      LinearLayout stateRegistrationInReview, LinearLayout stateRegistrationNotStarted,
      LinearLayout stateVerifyEmail, TextView toolbarTitle, Button verifyEmailButton,
      TextView verifyEmailText) {
    this.rootView = rootView;
    this.acceptPaymentsSwitch = acceptPaymentsSwitch;
    this.back = back;
    this.loading = loading;
    this.paymentsAccountActionNeeded = paymentsAccountActionNeeded;
    this.paymentsAccountActive = paymentsAccountActive;
    this.paymentsAccountInReview = paymentsAccountInReview;
    this.paymentsAccountNotStarted = paymentsAccountNotStarted;
    this.recentPaymentsRow = recentPaymentsRow;
    this.retryContainer = retryContainer;
    this.retryButton = retryButton;
    this.statePaymentsActive = statePaymentsActive;
    this.stateRegistrationActionNeeded = stateRegistrationActionNeeded;
    this.stateRegistrationInReview = stateRegistrationInReview;
    this.stateRegistrationNotStarted = stateRegistrationNotStarted;
    this.stateVerifyEmail = stateVerifyEmail;
    this.toolbarTitle = toolbarTitle;
    this.verifyEmailButton = verifyEmailButton;
    this.verifyEmailText = verifyEmailText;
  }

  /**
   * Looks up twenty ids in this order; the toolbar and the verify-email icon must be present but
   * are not stored.
   */
  public static FragmentPaymentsRegistrationBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.accept_payments_switch;
      SwitchMaterial acceptPaymentsSwitch =
          (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (acceptPaymentsSwitch == null) {
        break missingId;
      }

      // back is the one id here taken from a fully qualified R class rather than the imported app
      // R.
      id = com.instabug.all.R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.payments_account_action_needed;
      FrameLayout paymentsAccountActionNeeded =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentsAccountActionNeeded == null) {
        break missingId;
      }

      id = R.id.payments_account_active;
      FrameLayout paymentsAccountActive = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentsAccountActive == null) {
        break missingId;
      }

      id = R.id.payments_account_in_review;
      FrameLayout paymentsAccountInReview =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentsAccountInReview == null) {
        break missingId;
      }

      id = R.id.payments_account_not_started;
      FrameLayout paymentsAccountNotStarted =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentsAccountNotStarted == null) {
        break missingId;
      }

      id = R.id.recent_payments_row;
      FrameLayout recentPaymentsRow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentsRow == null) {
        break missingId;
      }

      // The retry frame's id is plain retry; the button has its own retry_button id.
      id = R.id.retry;
      FrameLayout retryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.state_payments_active;
      LinearLayout statePaymentsActive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statePaymentsActive == null) {
        break missingId;
      }

      id = R.id.state_registration_action_needed;
      LinearLayout stateRegistrationActionNeeded =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateRegistrationActionNeeded == null) {
        break missingId;
      }

      id = R.id.state_registration_in_review;
      LinearLayout stateRegistrationInReview =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateRegistrationInReview == null) {
        break missingId;
      }

      id = R.id.state_registration_not_started;
      LinearLayout stateRegistrationNotStarted =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateRegistrationNotStarted == null) {
        break missingId;
      }

      id = R.id.state_verify_email;
      LinearLayout stateVerifyEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateVerifyEmail == null) {
        break missingId;
      }

      // Required for bind to succeed, but no field keeps the toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.verify_email_button;
      Button verifyEmailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailButton == null) {
        break missingId;
      }

      // The verify-email icon must exist as a GlyphImageView, yet it is dropped after this check.
      id = R.id.verify_email_icon;
      GlyphImageView verifyEmailIcon = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailIcon == null) {
        break missingId;
      }

      id = R.id.verify_email_text;
      TextView verifyEmailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailText == null) {
        break missingId;
      }

      // The root is not looked up by id; this cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // A swap between same-typed neighbours, such as two of the payments-account frames, would
      // compile yet put each view in the other's field.
      return new FragmentPaymentsRegistrationBinding((LinearLayout) rootView, acceptPaymentsSwitch,
          back, loading, paymentsAccountActionNeeded, paymentsAccountActive,
          paymentsAccountInReview, paymentsAccountNotStarted, recentPaymentsRow, retryContainer,
          retryButton, statePaymentsActive, stateRegistrationActionNeeded,
          stateRegistrationInReview, stateRegistrationNotStarted, stateVerifyEmail, toolbarTitle,
          verifyEmailButton, verifyEmailText);
    }
    // Resolves the failing id to package:type/entry text, so a layout without verify_email_icon
    // yields a message ending in id/verify_email_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentPaymentsRegistrationBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot to its own container.
    return bind(inflater.inflate(R.layout.fragment_payments_registration, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
