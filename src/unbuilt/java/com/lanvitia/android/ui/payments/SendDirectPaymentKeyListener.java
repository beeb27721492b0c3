/*
 * Answers a dialog's key events from the payment fragment's view model, returning the Boolean
 * produced by f_2.y.
 */
package com.lanvitia.android.ui.payments;

import android.content.DialogInterface;
import android.view.KeyEvent;

import re.f_2;

public final class SendDirectPaymentKeyListener implements DialogInterface.OnKeyListener {
   public final SendDirectPaymentFragment fragment;

   public SendDirectPaymentKeyListener(SendDirectPaymentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // The fragment is passed into the callback too, alongside the key code and event.
      SendDirectPaymentFragment fragment = this.fragment;
      // The key handling result is computed from the fragment's current view model state.
      return ((Boolean)f_2.y(fragment.getViewModel(), new SendDirectPaymentFragment$onCreateDialog$1$1$1(keyCode, event, fragment))).booleanValue();
   }
}
