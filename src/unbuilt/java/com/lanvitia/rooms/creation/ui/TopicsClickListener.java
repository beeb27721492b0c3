/*
 * On each click, passes the RoomSetupFragment's current view model and a new
 * RoomSetupFragment$navigateToTopicsFragment$1 built for that fragment to d_2.E0.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import xm.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsClickListener implements View.OnClickListener {
    public final RoomSetupFragment $fragment;

    public TopicsClickListener(RoomSetupFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RoomSetupFragment roomSetupFragment = this.$fragment;
        // A null fragment makes the Kotlin runtime throw, naming this$0, before the view model is
        // read.
        Intrinsics.checkNotNullParameter(roomSetupFragment, "this$0");
        h20.k_2<Object>[] delegatedPropertyArr = RoomSetupFragment.$$delegatedProperties;
        d_2.E0(roomSetupFragment.getViewModel(), new RoomSetupFragment$navigateToTopicsFragment$1(roomSetupFragment));
    }
}
