/*
 * Turns a tap on a replay's popup menu on the profile screen into the matching action. Delete,
 * download and remove each show a confirmation dialog built by a block object. Report opens report
 * navigation, save sends a toggle action to the fragment's view model, and share records the share
 * and then opens a link share. The fragment, replay and channel are fixed in the constructor and
 * read on every click.
 */
package com.lanvitia.android.ui.profile;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.common.ReportNavigation;
import com.lanvitia.app.R;

import replay.ToggleReplaySaveStatus;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import app.ui.banner.ShareHelper;

/** Handles the items of a replay's menu on the profile. */
public final class ProfileReplayMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ProfileFragment fragment;
    public final SimpleReplay replay;
    /**
     * Only the report and save branches read this channel; the dialog and share branches take the
     * replay's own channel from replay.getChannel().
     */
    public final RemoteChannelInRoom channel;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProfileFragment this_setUpReplay = this.fragment;
        SimpleReplay replay = this.replay;
        RemoteChannelInRoom channel = this.channel;
        int itemId = menuItem.getItemId();
        // Delete is tested first and handled in the final else. An id that matches no item does
        // nothing, but the method still returns true, so the menu counts it as handled.
        if (itemId != R.id.delete_replay) {
            if (itemId == R.id.download_full_audio) {
                String replayId = replay.getChannel().getChannel();
                DownloadReplayDialog showDownload = new DownloadReplayDialog(this_setUpReplay, replayId);
                // Each dialog branch makes a new builder from requireContext(), which throws when
                // the fragment is not attached. The block object fills the builder before show()
                // is called.
                AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
                showDownload.invoke(builder);
                builder.show();
            } else if (itemId == R.id.remove_from_profile) {
                String replayId2 = replay.getChannel().getChannel();
                RemoveReplayDialogBlock showRemove = new RemoveReplayDialogBlock(this_setUpReplay, replayId2);
                AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
                showRemove.invoke(builder);
                builder.show();
            } else if (itemId == R.id.report_room_title) {
                ReportNavigation.showReportRoomTitle(this_setUpReplay, channel);
            } else if (itemId == R.id.save_option) {
                // The new saved flag is the opposite of whether isSaved() equals Boolean.TRUE. A
                // null flag counts as not saved, so the action asks for true, meaning save.
                this_setUpReplay.getViewModel().processAction(new ToggleReplaySaveStatus(channel.getChannel(), !Boolean.TRUE.equals(channel.isSaved())));
            } else if (itemId == R.id.share_replay) {
                RemoteChannelInRoom replayChannel = replay.getChannel();
                String str = replayChannel.getUrl();
                // A null URL becomes an empty string, so the analytics call and shareLink never
                // get null for the link. For example, a replay with no URL shares "" along with
                // its room id.
                if (str == null) {
                    str = "";
                }
                String roomId = replayChannel.getChannel();

                // The share is recorded before shareLink runs, so the record does not depend on
                // what happens in the share step.
                this_setUpReplay.actionTrailRecorder.recordExternalShare("Share-Type-Replay", SourceLocation.PROFILE, roomId, null, false);
                Context context = this_setUpReplay.requireContext();
                ShareHelper.shareLink(context, str, "Share-Type-Replay", 4, roomId);
            }
        } else {
            String replayId3 = replay.getChannel().getChannel();
            DeleteReplayDialog showDelete = new DeleteReplayDialog(this_setUpReplay, replayId3);
            AlertDialog.Builder builder = new AlertDialog.Builder(this_setUpReplay.requireContext());
            showDelete.invoke(builder);
            builder.show();
        }
        return true;
    }

    public ProfileReplayMenuListener(ProfileFragment profileFragment, SimpleReplay simpleReplay, RemoteChannelInRoom remoteChannelInRoom) {
        this.fragment = profileFragment;
        this.replay = simpleReplay;
        this.channel = remoteChannelInRoom;
    }
}
