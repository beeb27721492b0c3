/*
 * Click handler whose index decides how its two stored objects are read. Indexes 0 and 1 both run
 * an optional callback and then dismiss an AlertDialog. Any other index commits a
 * SocialRoomGuideCommit built from a club into the wall fragment.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.data.models.local.social_club.FullEvneBex;
import com.lanvitia.android.extensions.FragmentTransactionsKt;

import kotlin.jvm.functions.Function0;

public final class MelveNorClickListener implements View.OnClickListener {

    public final int index;
    /**
     * A Function0 (possibly null) for indexes 0 and 1, and a FullEvneBex for any other index.
     */
    public final Object first;
    /**
     * An AlertDialog for indexes 0 and 1, and an EvneBexWallFragment otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object second;

    public MelveNorClickListener(Object first, Object second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Function0 function0 = (Function0) this.first;
                AlertDialog alertDialog = (AlertDialog) this.second;
                if (function0 != null) {
                    function0.invoke();
                }
                // Dismissal follows the callback, so the dialog is still open while the callback
                // runs.
                alertDialog.dismiss();
                return;
            case 1:
                Function0 function02 = (Function0) this.first;
                AlertDialog alertDialog2 = (AlertDialog) this.second;
                if (function02 != null) {
                    function02.invoke();
                }
                alertDialog2.dismiss();
                return;
            // Every index other than 0 and 1 lands here, including negatives such as -1.
            default:
                FullEvneBex fullEvneBex = (FullEvneBex) this.first;
                EvneBexWallFragment evneBexWallFragment = (EvneBexWallFragment) this.second;
                FragmentTransactionsKt.commitSafelyToChildren(evneBexWallFragment, new SocialRoomGuideCommit(fullEvneBex));
                return;
        }
    }
}
