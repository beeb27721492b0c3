/*
 * Click handler that is shared by two screens and selects its action from kind. Kind 0 submits the
 * bio from an EditBioFragment and then closes that fragment. Any other kind runs a
 * HalfProfileFragment state callback.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.action3.UpdateBioAction;

import state.FlowExtensions;

import kotlin.reflect.KProperty;
public final class EditBioClickListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * Selects the branch in onClick. It must match the real type of fragment, or the cast there
     * throws ClassCastException.
     */
    public final int kind;

    public EditBioClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditBioFragment editBioFragment = (EditBioFragment) this.fragment;
                KProperty<Object>[] properties = EditBioFragment.$$delegatedProperties;
                // The bio text is passed to onBioSubmitted together with the args source first. It
                // is then sent to the view model as an UpdateBioAction.
                editBioFragment.onBioSubmitted(editBioFragment.getBinding().bio.getText().toString(), editBioFragment.getArgs().source);
                ((EditBioViewModel) editBioFragment.viewModel$delegate.getValue()).handleAction(new UpdateBioAction(editBioFragment.getBinding().bio.getText().toString()));
                // The fragment is dismissed only after both steps above have run.
                editBioFragment.dismiss();
                return;
            default:
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
                // The fragment's view model and a HalfProfileUtil$setUpViews$4$1 callback are
                // handed to FlowExtensions.withState.
                FlowExtensions.withState(halfProfileFragment.getViewModel(), new HalfProfileUtil$setUpViews$4$1(halfProfileFragment));
                return;
        }
    }
}
