/*
 * Click handler that either passes a club tap to the list fragment's paging controller or, for any
 * other index, runs an optional callback and then dismisses an AlertDialog.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.data.models.local.social_club.EvneBexWithLoggingContext;

import kotlin.jvm.functions.Function0;

public final class EvneBexItemClickListener implements View.OnClickListener {

    public final int index;
    /**
     * An EvneBexListFragment for index 0 and a Function0 (possibly null) otherwise.
     */
    public final Object first;
    /**
     * An EvneBexWithLoggingContext for index 0 and an AlertDialog otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object second;

    public EvneBexItemClickListener(Object first, Object second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The tapped view is forwarded along with the fragment and the club.
                EvneBexListFragment.PagingController.onClubClicked((EvneBexListFragment) this.first, (EvneBexWithLoggingContext) this.second, view);
                return;
            default:
                Function0 function0 = (Function0) this.first;
                AlertDialog alertDialog = (AlertDialog) this.second;
                if (function0 != null) {
                    function0.invoke();
                }
                // Runs after the callback, so the dialog stays open while the callback runs.
                alertDialog.dismiss();
                return;
        }
    }
}
