package com.lanvitia.android.ui.hallway;

import android.view.View;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import hallway.HallwayTabViewState;

/**
 * Opens the hallway debug action sheet on a long click, gated by the state given at creation.
 */
public final class DebugActionSheetLongClickListener implements View.OnLongClickListener {
    public final HallwayTabViewState state;
    public final HallwayTabFragment fragment;

    public DebugActionSheetLongClickListener(HallwayTabViewState hallwayState, HallwayTabFragment hallwayTabFragment) {
        this.state = hallwayState;
        this.fragment = hallwayTabFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // the debug sheet opens only when the state allows it; the long click is consumed either way
        if (state.debugEnabled) {
            ActionSheetFragmentKt.showActionSheet(fragment, new ShowDebugActionSheetLambda(fragment));
        }
        // Returning true stops the event from falling through to the plain click, even when debug
        // is off.
        return true;
    }
}
