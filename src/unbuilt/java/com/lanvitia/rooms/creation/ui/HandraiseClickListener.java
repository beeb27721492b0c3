/*
 * Two actions selected by $type. 0 passes a RoomSetupFragment's view model and a new
 * RoomSetupFragment$navigateToHandraisePermissionFragment$1 to d_2.E0. Any other value sends
 * StartRoomTapped.INSTANCE to a StartRoomViewModel's q.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import xm.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class HandraiseClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int $type;
    /**
     * Declared as Object. The branch for $type decides whether it is cast to RoomSetupFragment or
     * StartRoomViewModel, and a wrong pairing throws ClassCastException on click.
     */
    public final Object $target;

    public HandraiseClickListener(Object obj, int type) {
        this.$type = type;
        this.$target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($type) {
            case 0:
                RoomSetupFragment roomSetupFragment = (RoomSetupFragment) $target;
                Intrinsics.checkNotNullParameter(roomSetupFragment, "this$0");
                h20.k_2<Object>[] delegatedPropertyArr = RoomSetupFragment.$$delegatedProperties;
                d_2.E0(roomSetupFragment.getViewModel(), new RoomSetupFragment$navigateToHandraisePermissionFragment$1(roomSetupFragment));
                return;
            default:
                StartRoomViewModel startRoomViewModel = (StartRoomViewModel) $target;
                Intrinsics.checkNotNullParameter(startRoomViewModel, "$viewModel");
                startRoomViewModel.q(StartRoomViewModel.StartRoomTapped.INSTANCE);
                return;
        }
    }
}
