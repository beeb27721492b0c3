/*
 * Branches on type: 0 sends a channel save event for a replay to the club view model, and any
 * other value passes a club response to the fragment's openClubInfo. Each branch casts the untyped
 * payload to its own class.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.remote.response.GetClubResponse;
import com.lanvitia.android.ui.clubs.ClubFragment;
import replay.ChannelSaveEvent;

/**
 * Click listener for {@link ClubFragment}; {@code type} selects whether {@code payload} is a
 * replay (0) or the club info.
 */
public final class ReplayClubClickListener implements View.OnClickListener {
    public final int type;
    public final ClubFragment fragment;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ClubFragment fragment = this.fragment;
                    SimpleReplay replay = (SimpleReplay) this.payload;
                    // The event carries the inverse of the replay's current saved flag, so each
                    // tap toggles it: a replay with saved true sends false, and one with saved
                    // false sends true.
                    fragment.getViewModel().handleAction(new ChannelSaveEvent(replay.channel.id, !replay.saved));
                    return;
                }
            default:
                {
                    ClubFragment fragment = this.fragment;
                    // Non-zero types need a GetClubResponse payload; any other class throws
                    // ClassCastException.
                    GetClubResponse clubInfo = (GetClubResponse) this.payload;
                    fragment.openClubInfo(clubInfo, "");
                    return;
                }
        }
    }

    /**
     * type is the last parameter but the first field set.
     */
    public ReplayClubClickListener(ClubFragment fragment, Object payload, int type) {
        this.type = type;
        this.fragment = fragment;
        this.payload = payload;
    }
}
