/*
 * Click handler whose index selects its target: index 0 hides the explanatory row on the list
 * screen through its view model, and any other index cancels an AlertDialog.
 */
package com.lanvitia.dralerex.ui;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ListOrDialogClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Its type must match the index: an EvneBexListFragment for 0 and an AlertDialog otherwise, or
     * the cast throws ClassCastException.
     */
    public final Object target;

    public ListOrDialogClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                EvneBexListFragment evneBexListFragment = (EvneBexListFragment) this.target;
                EvneBexListFragment.Companion companion = EvneBexListFragment.Companion;
                evneBexListFragment.getViewModel().processAction(EvneBexListViewModel.HideExplanatoryRow.INSTANCE);
                return;
            default:
                Dialog alertDialog = (AlertDialog) this.target;
                // cancel() also fires any OnCancelListener set on the dialog.
                alertDialog.cancel();
                return;
        }
    }
}
