/*
 * Opens a selection screen for the room's raised-hands setting. It builds the option list from the
 * channel state and marks the current HandraisePermission's title as preselected. It then
 * navigates with a SuccessAsync that wraps SelectionArgs titled with hand_title. The club option
 * is offered only when the room's audience type is CLUB and the channel allows club hand raising.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.AudienceType;
import com.lanvitia.android.data.models.local.channel.HandraisePermission;
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel;
import com.lanvitia.android.ui.selection.Selection;
import com.lanvitia.android.ui.selection.SelectionArgs;
import com.lanvitia.app.R;

import app.util3.AppUtils;

import app.replay.ChannelState;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

import java.util.LinkedHashSet;

public final class DalbeToClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;
    /**
     * The current permission, whose titleRes becomes the preselected Selection.
     */
    public final HandraisePermission permission;
    public final ChannelState state;

    public DalbeToClickListener(RoomSettingsFragment roomSettingsFragment, HandraisePermission handraisePermission, ChannelState channelState) {
        this.fragment = roomSettingsFragment;
        this.permission = handraisePermission;
        this.state = channelState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinkedHashSet linkedHashSet;
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        HandraisePermission handraisePermission = this.permission;
        ChannelState channelState = this.state;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(handraisePermission, "$it");
        Intrinsics.checkNotNullParameter(channelState, "$state");
        LocalWithAccessChannel localWithAccessChannel = channelState.channel;
        // The club-only option is offered only for club rooms that allow it.
        boolean offerClubOption = false;
        // A null channel gives a null audience type, which is not CLUB, so the club option is left
        // out.
        if ((localWithAccessChannel != null ? AppUtils.getAudienceType(localWithAccessChannel) : null) == AudienceType.CLUB) {
            LocalWithAccessChannel localWithAccessChannel2 = channelState.channel;
            // The channel is read again for the allowance check, and a null channel here also
            // leaves the option out.
            offerClubOption = localWithAccessChannel2 != null && AppUtils.allowsClubHandraise(localWithAccessChannel2);
        }
        if (offerClubOption) {
            // Four options, with club placed third between followed-by-speakers and off; the other
            // branch keeps the same order without club. The result is held as a LinkedHashSet,
            // which keeps insertion order.
            linkedHashSet = yg.t_2.J0(new Selection[]{new Selection(R.string.raised_hands_open, 0, 0), new Selection(R.string.raised_hands_followed_by_speakers, 0, 0), new Selection(R.string.raised_hands_club, 0, 0), new Selection(R.string.raised_hands_off, 0, 0)});
        } else {
            linkedHashSet = yg.t_2.J0(new Selection[]{new Selection(R.string.raised_hands_open, 0, 0), new Selection(R.string.raised_hands_followed_by_speakers, 0, 0), new Selection(R.string.raised_hands_off, 0, 0)});
        }
        ClubNavigator.navigateWithDirections(roomSettingsFragment, new SuccessAsync(new SelectionArgs(roomSettingsFragment.getString(R.string.hand_title), linkedHashSet, new Selection(handraisePermission.titleRes, 0, 0), null, false, 56)), null);
    }
}
