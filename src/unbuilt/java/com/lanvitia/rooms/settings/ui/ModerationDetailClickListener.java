/*
 * On click, passes the room settings fragment's channel view model and a new
 * RoomSettingsFragment$buildModels$1$1$8$2$1 holding the fragment to re.f_2.y.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ModerationDetailClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;

    public ModerationDetailClickListener(RoomSettingsFragment roomSettingsFragment) {
        this.fragment = roomSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        // Throws if the fragment reference is null, so nothing is passed on; the clicked view is
        // not read.
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        x30.k_2<Object>[] delegatedProperties = RoomSettingsFragment.delegatedProperties;
        re.f_2.y(roomSettingsFragment.getChannelViewModel(), new RoomSettingsFragment$buildModels$1$1$8$2$1(roomSettingsFragment));
    }
}
