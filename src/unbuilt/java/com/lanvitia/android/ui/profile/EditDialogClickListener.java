/*
 * Handles a click for one of three fragment screens, chosen by the index given at construction.
 * The index must match the fragment's real type, or the cast in onClick throws ClassCastException.
 * Index 0 tracks and submits the typed bio and then dismisses. Index 1 builds and shows an alert
 * dialog seeded with the typed username. Any other index navigates up from a photo screen.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.di2.UpdateBioValueAction;
import navigation.NavigationExtensions;

public final class EditDialogClickListener implements View.OnClickListener {
    /**
     * Pairs with fragment: 0 expects EditBioFragment, 1 expects EditUsernameFragment, and any
     * other value expects ProfilePhotoFragment.
     */
    public final int caseIndex;
    public final Fragment fragment;

    public EditDialogClickListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                EditBioFragment editBioFragment = (EditBioFragment) this.fragment;
                // The bio text is read from the binding twice, once for tracking and once for the
                // view-model action; dismiss runs only after both reads.
                editBioFragment.trackBioChange(editBioFragment.getBinding().bio.getText().toString(), editBioFragment.getArgs().source);
                ((EditBioViewModel) editBioFragment.viewModelLazy.getValue()).processAction(new UpdateBioValueAction(editBioFragment.getBinding().bio.getText().toString()));
                editBioFragment.dismiss();
                return;
            }
            case 1: {
                EditUsernameFragment editUsernameFragment = (EditUsernameFragment) this.fragment;
                String username = editUsernameFragment.getBinding().username.getText().toString();
                // The username is captured at click time, so later edits to the field do not
                // change the value given to the setup object.
                EditUsernameFragment$adaptUI$2$1 dialogSetup = new EditUsernameFragment$adaptUI$2$1(editUsernameFragment, username);
                AlertDialog.Builder builder = new AlertDialog.Builder(editUsernameFragment.requireContext());
                // The setup must configure the builder before show(), because show() creates the
                // dialog from the builder's current settings.
                dialogSetup.invoke(builder);
                builder.show();
                return;
            }
            default:
                NavigationExtensions.navigateUp((ProfilePhotoFragment) this.fragment);
                return;
        }
    }
}
