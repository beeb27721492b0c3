/*
 * Shows a confirmation dialog for removing a host from the event being edited. The fragment, user
 * and confirmation flag are captured at construction and all passed into the dialog's content
 * builder.
 */
package com.lanvitia.android.ui.events.creation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.user.model.User;

import h20.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveHostClickListener implements View.OnClickListener {
  public final AddEditEventFragment fragment;

  public final User user;

  public final boolean confirmationFlag;

  public RemoveHostClickListener(AddEditEventFragment fragment, User user, boolean confirmationFlag) {
    this.fragment = fragment;
    this.user = user;
    this.confirmationFlag = confirmationFlag;
  }

  @Override
  public final void onClick(View view) {
    AddEditEventFragment addEditEventFragment = this.fragment;
    User user = this.user;
    boolean bool = this.confirmationFlag;
    Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
    // A null user is only caught here, when the click arrives, not at construction.
    Intrinsics.checkNotNullParameter(user, "$user");
    k_2<Object>[] delegatedProperties = AddEditEventFragment.$$delegatedProperties;
    AddEditEventFragment$showRemoveHostConfirmation$1 showRemoveHostConfirmation = new AddEditEventFragment$showRemoveHostConfirmation$1(bool, addEditEventFragment, user);
    // The builder is configured before show and needs an attached fragment, since requireContext
    // throws otherwise.
    AlertDialog.Builder builder = new AlertDialog.Builder(addEditEventFragment.requireContext());
    showRemoveHostConfirmation.invoke(builder);
    builder.show();
  }
}
