/*
 * Handles clicks for three screens selected by a fixed index. Index 0 navigates up from
 * ClubListFragment, and index 1 shows an alert dialog for EditNameFragment. Any other index
 * navigates up from FollowListFragment. A mismatch between index and fragment type causes a
 * ClassCastException at click time.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.core.ui.BaseFragment;

import navigation.NavigationExtensions;

public final class ProfileNavClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BaseFragment fragment;

    public ProfileNavClickListener(BaseFragment baseFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                NavigationExtensions.navigateUp((ClubListFragment) this.fragment);
                return;
            case 1: {
                EditNameFragment editNameFragment = (EditNameFragment) this.fragment;
                // Both name fields are read before the dialog is built, so the setup object gets
                // the values present at the click, empty strings included if a field is blank.
                String firstName = editNameFragment.getBinding().firstName.getText().toString();
                String lastName = editNameFragment.getBinding().lastName.getText().toString();
                EditNameFragment$adaptUI$2$1 dialogSetup = new EditNameFragment$adaptUI$2$1(editNameFragment, firstName, lastName);
                AlertDialog.Builder builder = new AlertDialog.Builder(editNameFragment.requireContext());
                // The setup object configures the builder before show(), since show() builds the
                // dialog from whatever the builder holds at that moment.
                dialogSetup.invoke(builder);
                builder.show();
                return;
            }
            default:
                NavigationExtensions.navigateUp((FollowListFragment) this.fragment);
                return;
        }
    }
}
