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

/** Handles the items of a replay's menu on the profile. */
public final class ProfileReplayMenuListener implements o0_2.b_2 {

    public final ProfileFragment fragment;
    public final SimpleReplay replay;
    public final RemoteChannelInRoom channel;

    /**
     * This always returns true, so every item is treated as handled, even an id that none of the
     * branches matches.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProfileFragment this_setUpReplay = this.fragment;
        SimpleReplay replay = this.replay;
        RemoteChannelInRoom channel = this.channel;
        int itemId = menuItem.getItemId();
        // Delete is checked first. Delete, download, remove and share read replay.channel, while
        // report and save read the channel argument; these are separate references and need not
        // match.
        if (itemId != R.id.delete_replay) {
            if (itemId == R.id.download_full_audio) {
                String replayId = replay.channel.channelId;
                ProfileFragment$showDownloadReplay$1 showDownload = new ProfileFragment$showDownloadReplay$1(this_setUpReplay, replayId);
                // The handler fills in a fresh builder on the fragment's context. requireContext
                // throws if the fragment is detached.
                AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
                showDownload.invoke(builder);
                builder.f();
            } else if (itemId == R.id.remove_from_profile) {
                String replayId2 = replay.channel.channelId;
                ProfileFragment$showRemoveReplayFromProfile$1 showRemove = new ProfileFragment$showRemoveReplayFromProfile$1(this_setUpReplay, replayId2);
                AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
                showRemove.invoke(builder);
                builder.f();
            } else if (itemId == R.id.report_room_title) {
                ReportNavigation.reportRoom(this_setUpReplay, channel);
            } else if (itemId == R.id.save_option) {
                // The flag is inverted from isSaved, with null taken as not saved, so a null or
                // false value asks to save and only TRUE asks to unsave.
                this_setUpReplay.getViewModel().processAction(new ChannelSaveEvent(channel.channelId, !Boolean.TRUE.equals(channel.isSaved)));
            } else if (itemId == R.id.share_replay) {
                RemoteChannelInRoom replayChannel = replay.channel;
                String str = replayChannel.url;
                // A null URL is replaced with an empty string before sharing.
                if (str == null) {
                    str = "";
                }
                String roomId = replayChannel.channelId;

                // The share is logged to the action trail first, then ShareHelper.share is called.
                ActionTrailRecorder.recordShare(this_setUpReplay.getActionTrails(), "Share-Type-Replay", SourceLocation.PROFILE, roomId, null, null, 24);
                Context context = this_setUpReplay.requireContext();
                ShareHelper.share(context, str, "Share-Type-Replay", 4, roomId, 16);
            }
        } else {
            String replayId3 = replay.channel.channelId;
            ProfileFragment$showDeleteReplay$1 showDelete = new ProfileFragment$showDeleteReplay$1(this_setUpReplay, replayId3);
            AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
            showDelete.invoke(builder);
            builder.f();
        }
        return true;
    }

    public ProfileReplayMenuListener(ProfileFragment profileFragment, SimpleReplay simpleReplay, RemoteChannelInRoom remoteChannelInRoom) {
        this.fragment = profileFragment;
        this.replay = simpleReplay;
        this.channel = remoteChannelInRoom;
    }
}
