/*
 * Click listener that reads the wall view model's state at click time and passes it to a callback
 * built from the fragment.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import state.StateAccess;

public final class WallClickListener implements View.OnClickListener {
    public final EvneBexWallFragment fragment;

    public WallClickListener(EvneBexWallFragment evneBexWallFragment) {
        this.fragment = evneBexWallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EvneBexWallFragment this_buildModelsForWall = this.fragment;
        StateAccess.withState(this_buildModelsForWall.getViewModel(), new EvneBexWallEpoxyExtensionsKt$buildModelsForWall$1$1$7$6$1(this_buildModelsForWall));
    }
}
