/*
 * Two actions chosen by $type. 0 gives a RoomSetupFragment's view model and a new
 * RoomSetupFragment$navigateToPinnedLinkFragment$1 built for it to d_2.E0. Any other value passes
 * a SelectGameFragment to e.v0.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import id.e;

import xm.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class PinnedLinkClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int $type;
    /**
     * Stored as BaseFragment and cast per branch, so a fragment that does not match $type throws
     * ClassCastException on click.
     */
    public final BaseFragment $fragment;

    public PinnedLinkClickListener(BaseFragment fragment, int type) {
        this.$fragment = fragment;
        this.$type = type;
    }

    @Override
    public final void onClick(View view) {
        switch ($type) {
            case 0:
                RoomSetupFragment roomSetupFragment = (RoomSetupFragment) $fragment;
                // The null check comes first, so a null fragment fails before getViewModel is
                // called.
                Intrinsics.checkNotNullParameter(roomSetupFragment, "this$0");
                h20.k_2<Object>[] delegatedPropertyArr = RoomSetupFragment.$$delegatedProperties;
                d_2.E0(roomSetupFragment.getViewModel(), new RoomSetupFragment$navigateToPinnedLinkFragment$1(roomSetupFragment));
                return;
            default:
                SelectGameFragment selectGameFragment = (SelectGameFragment) $fragment;
                h20.k_2<Object>[] delegatedPropertyArr2 = SelectGameFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(selectGameFragment, "this$0");
                e.v0(selectGameFragment);
                return;
        }
    }
}
