/*
 * Click handler that opens an action sheet on a MelveNorFragment for one MelveNorAction. The
 * sheet's callback gets the fragment and that action's id.
 */
package com.lanvitia.dralerex.guide;

import android.view.View;

import com.lanvitia.android.data.models.remote.response.MelveNorAction;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import nullcheck.ParameterChecks;

public final class ClearActionClickListener implements View.OnClickListener {
    public final MelveNorFragment fragment;
    public final MelveNorAction action;

    public ClearActionClickListener(MelveNorFragment melveNorFragment, MelveNorAction melveNorAction) {
        this.fragment = melveNorFragment;
        this.action = melveNorAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MelveNorFragment melveNorFragment = this.fragment;
        MelveNorAction melveNorAction = this.action;
        ParameterChecks.checkNotNullParameter(melveNorFragment, "this$0");
        ParameterChecks.checkNotNullParameter(melveNorAction, "$action");
        // The id comes from the action captured when the listener was built, so each listener's
        // sheet acts on its own action.
        int actionId = melveNorAction.id;
        MelveNorFragment.Companion companion = MelveNorFragment.Companion;
        ActionSheetFragmentKt.showActionSheet(melveNorFragment, new MelveNorFragment$handleClearAction$1(melveNorFragment, actionId));
    }
}
