/*
 * Click handler for the channel's more-menu: it records a tap on the fragment's action trail
 * recorder, tagged with the channel source location, then opens the room settings sheet under the
 * fragment's child fragment manager.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.rooms.settings.ui.RoomSettingsContainerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelMoreMenuClickListener implements View.OnClickListener {
    public final ChannelFragment channelFragment;

    public ChannelMoreMenuClickListener(ChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        ActionTrailRecorder actionTrailRecorder = channelFragment.actionTrailRecorder;
        // The recorder is a late-set property; while it is still null, the click throws an
        // uninitialised-property error and no sheet opens.
        if (actionTrailRecorder != null) {
            actionTrailRecorder.record("TAP_MORE_MENU", SourceLocation.CHANNEL);
            new RoomSettingsContainerFragment().show(channelFragment.getChildFragmentManager(), null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("actionTrailRecorder");
        // The call above always throws; this line just ends the branch.
        throw null;
    }
}
