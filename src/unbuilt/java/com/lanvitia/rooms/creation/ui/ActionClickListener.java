/*
 * One listener class serves three click actions, picked by $type. 0 sends RoomSetupBack.INSTANCE
 * to a StartRoomViewModel's q, 1 passes a RoomSetupFragment to e.v0, and any other value calls
 * dismiss on a w4.j_2. Each branch casts the untyped target to the type it needs.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import id.e;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int $type;
    /**
     * Its runtime type must match $type. A mismatch throws ClassCastException on click, not at
     * construction.
     */
    public final Object $target;

    public ActionClickListener(Object obj, int type) {
        this.$type = type;
        this.$target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($type) {
            case 0:
                StartRoomViewModel startRoomViewModel = (StartRoomViewModel) $target;
                Intrinsics.checkNotNullParameter(startRoomViewModel, "$viewModel");
                startRoomViewModel.q(StartRoomViewModel.RoomSetupBack.INSTANCE);
                return;
            case 1:
                RoomSetupFragment roomSetupFragment = (RoomSetupFragment) $target;
                h20.k_2<Object>[] delegatedPropertyArr = RoomSetupFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(roomSetupFragment, "this$0");
                e.v0(roomSetupFragment);
                return;
            default:
                // Any $type other than 0 or 1 lands here, negative values included.
                w4.j_2 bannerBuilder = (w4.j_2) $target;
                Intrinsics.checkNotNullParameter(bannerBuilder, "$this_apply");
                bannerBuilder.dismiss();
                return;
        }
    }
}
