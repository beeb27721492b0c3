/*
 * Routes a click from one of two editing screens. Index 0 navigates up from EditAliasFragment. Any
 * other index passes EditPhotoFragment's view model and a new callback to
 * StateExtensions.withState. The stored fragment must be of the class its index expects, or the
 * cast throws.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import navigation.NavigationExtensions;
import viewmodel.StateExtensions;

public final class EditFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BaseFragment fragment;

    public EditFragmentClickListener(BaseFragment baseFragment, int i) {
        this.caseIndex = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                NavigationExtensions.navigateUp((EditAliasFragment) this.fragment);
                return;
            // Every index other than 0 lands here, so 1 and any larger value take the photo
            // branch.
            default: {
                EditPhotoFragment editPhotoFragment = (EditPhotoFragment) this.fragment;
                StateExtensions.withState(editPhotoFragment.getViewModel(), new EditPhotoFragment$onViewCreated$3$1(editPhotoFragment));
                return;
            }
        }
    }
}
