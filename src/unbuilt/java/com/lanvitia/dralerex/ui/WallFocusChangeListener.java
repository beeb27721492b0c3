/*
 * Focus listener on a wall view that runs the wall input-focus handling when the view gains focus.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

public final class WallFocusChangeListener implements View.OnFocusChangeListener {
    public final EvneBexWallFragment fragment;

    public WallFocusChangeListener(EvneBexWallFragment evneBexWallFragment) {
        this.fragment = evneBexWallFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EvneBexWallFragment this_buildModelsForWall = this.fragment;
        // Losing focus is ignored; only a gain of focus reaches the handler.
        if (hasFocus) {
            EvneBexWallEpoxyExtensionsKt.handleInputFocus(this_buildModelsForWall);
        }
    }
}
