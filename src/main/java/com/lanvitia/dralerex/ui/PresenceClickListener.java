/*
 * Click listener that opens the profile sheet for one user from the wall screen, tagged with the
 * social-club source location.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.pubsub.dralerex.client.EvneBexUser;

import profile.ShowProfileSheetKt;

public final class PresenceClickListener implements View.OnClickListener {
    public final EvneBexWallFragment fragment;
    public final EvneBexUser user;
    /**
     * Captured at construction, so the id sent with the sheet comes from this state snapshot, not
     * from any later state.
     */
    public final EvneBexWallViewState state;

    public PresenceClickListener(EvneBexWallFragment evneBexWallFragment, EvneBexUser evneBexUser, EvneBexWallViewState evneBexWallViewState) {
        this.fragment = evneBexWallFragment;
        this.user = evneBexUser;
        this.state = evneBexWallViewState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EvneBexWallFragment this_buildModelsForPresence = this.fragment;
        // Both flags are passed as false, and the sheet is hosted by the fragment's child fragment
        // manager, which requires the fragment to be attached.
        ShowProfileSheetKt.showProfileSheet(this_buildModelsForPresence, this.user, SourceLocation.SOCIAL_CLUB, false, false, this.state.getEvneBexId(), this_buildModelsForPresence.getChildFragmentManager());
    }
}
