/*
 * Shows the hallway debug action sheet on a long click. It reads debugEnabled from the state
 * object given at construction. The click is consumed whether or not the sheet is shown.
 */
package com.lanvitia.android.ui.hallway;

import android.view.View;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import hallwaytab.HallwayUiState;

// Opens the debug action sheet on long click when debugging is enabled for the hallway.
public final class HallwayLongClickListener implements View.OnLongClickListener {

    /**
     * Holds the state passed at construction; a state object created later is not seen by this
     * listener.
     */
    public final HallwayUiState state;
    public final HallwayTabFragment fragment;

    public HallwayLongClickListener(HallwayUiState hallwayUiState, HallwayTabFragment hallwayTabFragment) {
        this.state = hallwayUiState;
        this.fragment = hallwayTabFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        HallwayUiState state = this.state;
        HallwayTabFragment fragment = this.fragment;
        // When debugging is off, nothing is shown.
        if (state.debugEnabled) {
            ActionSheetFragmentKt.showActionSheet(fragment, new HallwayDebugActionSheetKt$showDebugActionSheet$1(fragment));
        }
        // Returning true even when nothing is shown consumes the long click, so no ordinary click
        // follows it.
        return true;
    }
}
