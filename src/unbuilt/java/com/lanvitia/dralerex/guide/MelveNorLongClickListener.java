/*
 * Long-press handler that opens an action sheet for one MelveNorAction, handing the sheet a
 * callback built from the fragment and the id of that action.
 */
package com.lanvitia.dralerex.guide;

import android.view.View;

import com.lanvitia.android.data.models.remote.response.MelveNorAction;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

public final class MelveNorLongClickListener implements View.OnLongClickListener {

    public final MelveNorFragment fragment;
    public final MelveNorAction action;

    public MelveNorLongClickListener(MelveNorFragment fragment, MelveNorAction action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View view) {
        int actionId = action.id;
        MelveNorFragment.Companion companion = MelveNorFragment.Companion;
        // Only the action's id is passed to the callback. Returning true marks the long press as
        // consumed, so the view does not also treat it as an ordinary click.
        ActionSheetFragmentKt.showActionSheet(fragment, new MelveNorFragment$handleClearAction$1(fragment, actionId));
        return true;
    }
}
