/*
 * Turns a tap on a replay's popup menu on the half profile into the matching action. Delete,
 * download and remove each show a confirmation dialog built by a block object. Report opens report
 * navigation, save sends a ChannelSaveEvent to the view model, and share records the share and
 * then starts a share. The fragment, replay and channel are set in the constructor and read
 * directly as fields on every click.
 */
package com.lanvitia.android.ui.profile;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.o0_2;

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.common.ReportNavigation;
import com.lanvitia.app.R;

import channelevents.ChannelSaveEvent;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import app.ui.banner.ShareHelper;

/** Handles the items of a replay's menu on the half profile. */
public final class HalfProfileReplayMenuListener implements o0_2.b_2 {

    public final HalfProfileFragment fragment;
    public final SimpleReplay replay;
    /**
     * Only the report and save branches read this channel; the dialog and share branches use
     * replay.channel.
     */
    public final RemoteChannelInRoom channel;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HalfProfileFragment this_setUpReplay = this.fragment;
        SimpleReplay replay = this.replay;
        RemoteChannelInRoom channel = this.channel;
        int itemId = menuItem.getItemId();
        // Delete is tested first and handled in the final else. An id that matches no item falls
        // through with no action, but the method still returns true.
        if (itemId != R.id.delete_replay) {
            if (itemId == R.id.download_full_audio) {
                String replayId = replay.channel.channelId;
                HalfProfileFragment$showDownloadReplay$1 showDownload = new HalfProfileFragment$showDownloadReplay$1(this_setUpReplay, replayId);
                // Each dialog gets a new builder from requireContext(), which throws when the
                // fragment is detached. The block object fills the builder before show() is
                // called.
                AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
                showDownload.invoke(builder);
                builder.show();
            } else if (itemId == R.id.remove_from_profile) {
                String replayId2 = replay.channel.channelId;
                HalfProfileFragment$showRemoveReplayFromProfile$1 showRemove = new HalfProfileFragment$showRemoveReplayFromProfile$1(this_setUpReplay, replayId2);
                AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
                showRemove.invoke(builder);
                builder.show();
            } else if (itemId == R.id.report_room_title) {
                ReportNavigation.reportRoom(this_setUpReplay, channel);
            } else if (itemId == R.id.save_option) {
                // The saved flag sent is the opposite of whether isSaved equals Boolean.TRUE. If
                // isSaved is null, it counts as not saved and the event carries true.
                this_setUpReplay.getViewModel().processAction(new ChannelSaveEvent(channel.channelId, !Boolean.TRUE.equals(channel.isSaved)));
            } else if (itemId == R.id.share_replay) {
                RemoteChannelInRoom replayChannel = replay.channel;
                String str = replayChannel.url;
                // A null URL becomes "", so the share step gets a non-null link. A replay with no
                // URL shares "" together with its channel id.
                if (str == null) {
                    str = "";
                }
                String roomId = replayChannel.channelId;

                // The share is recorded through the fragment's action trails before the share
                // starts, so the record does not depend on the share step. The trailing arguments
                // are passed exactly as given.
                ActionTrailRecorder.recordShare(this_setUpReplay.getActionTrails(), "Share-Type-Replay", SourceLocation.PROFILE, roomId, null, null, 24);
                Context context = this_setUpReplay.requireContext();
                ShareHelper.share(context, str, "Share-Type-Replay", 4, roomId, 16);
            }
        } else {
            String replayId3 = replay.channel.channelId;
            HalfProfileFragment$showDeleteReplay$1 showDelete = new HalfProfileFragment$showDeleteReplay$1(this_setUpReplay, replayId3);
            AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
            showDelete.invoke(builder);
            builder.show();
        }
        return true;
    }

    public HalfProfileReplayMenuListener(HalfProfileFragment halfProfileFragment, SimpleReplay simpleReplay, RemoteChannelInRoom remoteChannelInRoom) {
        this.fragment = halfProfileFragment;
        this.replay = simpleReplay;
        this.channel = remoteChannelInRoom;
    }
}
