/*
 * Handles clicks on three profile-editing screens according to the index passed in. Index 0 builds
 * and shows an alert dialog for EditAliasFragment seeded with the typed alias. Index 1 navigates
 * up from EditNameFragment. Any other index starts photo selection on EditPhotoFragment. The
 * stored fragment must be of the type its index expects, or the cast throws.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.common.PhotoCreationFragment;

import navigation.NavigationExtensions;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BaseFragment fragment;

    public ProfileEditClickListener(BaseFragment baseFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                EditAliasFragment editAliasFragment = (EditAliasFragment) this.fragment;
                // The alias is read once at click time and handed to the setup object, which
                // configures the builder before show().
                String alias = editAliasFragment.getBinding().alias.getText().toString();
                EditAliasFragment$onViewCreated$4$1 dialogSetup = new EditAliasFragment$onViewCreated$4$1(editAliasFragment, alias);
                AlertDialog.Builder builder = new AlertDialog.Builder(editAliasFragment.requireContext());
                dialogSetup.invoke(builder);
                builder.show();
                return;
            }
            case 1:
                NavigationExtensions.navigateUp((EditNameFragment) this.fragment);
                return;
            default: {
                // The local is typed as PhotoCreationFragment, so startPhotoSelection is called
                // through that supertype of EditPhotoFragment.
                PhotoCreationFragment photoCreationFragment = (EditPhotoFragment) this.fragment;
                photoCreationFragment.startPhotoSelection();
                return;
            }
        }
    }
}
