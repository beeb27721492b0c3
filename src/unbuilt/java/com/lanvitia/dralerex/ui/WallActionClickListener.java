/*
 * Click listener for two wall actions, picked by the which value given at construction.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.extensions.FragmentExtensionsKt;

import state.StateAccess;

public final class WallActionClickListener implements View.OnClickListener {
    public final int which;
    public final EvneBexWallFragment fragment;

    public WallActionClickListener(EvneBexWallFragment evneBexWallFragment, int which) {
        this.which = which;
        this.fragment = evneBexWallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            // Value 0 reports a wall button click with a null argument and a false flag.
            case 0:
                EvneBexWallFragment this_buildModelsForWall = this.fragment;
                this_buildModelsForWall.getViewModel().process(new EvneBexWallViewModel.WallButtonClicked(null, false));
                return;
            // Any value other than 0 ends up here. The keyboard is hidden first, then the current
            // view model state is read through a callback built from the fragment.
            default:
                EvneBexWallFragment wallFragment = this.fragment;
                FragmentExtensionsKt.hideKeyboard(wallFragment);
                StateAccess.withState(wallFragment.getViewModel(), new EvneBexWallFragment$onViewCreated$8$1(wallFragment));
                return;
        }
    }
}
