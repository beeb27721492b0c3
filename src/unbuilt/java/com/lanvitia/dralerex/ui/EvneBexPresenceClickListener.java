/*
 * Opens a user's profile when the bound view is tapped. It passes the social-club source location
 * and the club id from the view state captured when the listener was built.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.pubsub.dralerex.client.EvneBexUser;
import text.SpannableTexts;

public final class EvneBexPresenceClickListener implements View.OnClickListener {
    public final EvneBexWallFragment fragment;
    public final EvneBexUser user;
    public final EvneBexWallViewState state;

    public EvneBexPresenceClickListener(EvneBexWallFragment evneBexWallFragment, EvneBexUser evneBexUser, EvneBexWallViewState evneBexWallViewState) {
        this.fragment = evneBexWallFragment;
        this.user = evneBexUser;
        this.state = evneBexWallViewState;
    }

    @Override
    public final void onClick(View view) {
        EvneBexWallFragment evneBexWallFragment = this.fragment;
        EvneBexUser evneBexUser = this.user;
        EvneBexWallViewState evneBexWallViewState = this.state;
        // The club id comes from the state captured at construction, not a fresh read at click
        // time.
        SpannableTexts.showProfile(evneBexWallFragment, evneBexUser, SourceLocation.SOCIAL_CLUB, false, false, evneBexWallViewState.evneBexId, null, null, 108);
    }
}
