/*
 * Shows a confirmation dialog, built from a fragment, a user and an isHost flag, whenever its view
 * is clicked.
 */
package com.lanvitia.android.ui.events.creation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.user.model.User;

public final class AddEditEventRemoveHostListener implements View.OnClickListener {
    public final AddEditEventFragment fragment;
    public final boolean isHost;
    public final User user;

    @Override
    public final void onClick(View view) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        User user = this.user;
        boolean isHost = this.isHost;
        AddEditEventFragment$showRemoveHostConfirmation$1 configureDialog = new AddEditEventFragment$showRemoveHostConfirmation$1(isHost,
                addEditEventFragment, user);
        // requireContext throws if the fragment is not attached, so the click must arrive while
        // the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(addEditEventFragment.requireContext());
        // The block fills in the builder before show is called; configuring it after show would
        // not change the dialog already on screen.
        configureDialog.invoke(builder);
        builder.show();
    }

    public AddEditEventRemoveHostListener(AddEditEventFragment addEditEventFragment, User user, boolean isHost) {
        this.fragment = addEditEventFragment;
        this.user = user;
        this.isHost = isHost;
    }
}
