/*
 * Handles item clicks on a replay's popup menu in the club screen, using the fragment, replay and
 * channel given at construction. Three ids open an AlertDialog: a helper object built from the
 * fragment and the replay's channel id fills an AlertDialog.Builder, and then show() displays it.
 * The other two ids open the room-title report or share the replay's link. Every branch returns
 * true, so each click counts as consumed.
 */
package com.lanvitia.android.ui.clubs;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.ui.common.ReportNavigation;
import com.lanvitia.app.R;

import app.ui.banner.ShareHelper;

public final class ReplayMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ClubFragment fragment;
    public final SimpleReplay replay;
    public final RemoteChannelInRoom channel;

    public ReplayMenuListener(ClubFragment clubFragment, SimpleReplay simpleReplay, RemoteChannelInRoom remoteChannelInRoom) {
        this.fragment = clubFragment;
        this.replay = simpleReplay;
        this.channel = remoteChannelInRoom;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SimpleReplay simpleReplay = this.replay;
        ClubFragment clubFragment = this.fragment;
        RemoteChannelInRoom remoteChannelInRoom = this.channel;
        // The delete, download and remove cases follow one pattern: read the channel id string,
        // build the alert object, let invoke() configure the builder, then call show(). invoke()
        // must run first because show() creates the dialog from whatever the builder holds at that
        // moment.
        switch (menuItem.getItemId()) {
            case R.id.delete_replay:
                String str = simpleReplay.getChannel().getChannel();
                DeleteReplayAlert clubFragment$showDeleteReplay$1 = new DeleteReplayAlert(clubFragment, str);
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached when the item is tapped.
                AlertDialog.Builder builder = new AlertDialog.Builder(clubFragment.requireContext());
                clubFragment$showDeleteReplay$1.invoke(builder);
                builder.show();
                return true;
            case R.id.download_full_audio:
                String str2 = simpleReplay.getChannel().getChannel();
                DownloadReplayAlert clubFragment$showDownloadReplay$1 = new DownloadReplayAlert(clubFragment, str2);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(clubFragment.requireContext());
                clubFragment$showDownloadReplay$1.invoke(builder2);
                builder2.show();
                return true;
            case R.id.remove_from_club:
                String str3 = simpleReplay.getChannel().getChannel();
                RemoveReplayAlert clubFragment$showRemoveReplayFromClub$1 = new RemoveReplayAlert(clubFragment, str3);
                AlertDialog.Builder builder3 = new AlertDialog.Builder(clubFragment.requireContext());
                clubFragment$showRemoveReplayFromClub$1.invoke(builder3);
                builder3.show();
                return true;
            case R.id.report_room_title:
                // The room's title report is ReportNavigation's showReportRoomTitle.
                ReportNavigation.showReportRoomTitle(clubFragment, remoteChannelInRoom);
                return true;
            case R.id.share_replay:
                Context requireContext = clubFragment.requireContext();
                String str4 = simpleReplay.getChannel().getUrl();
                // A replay whose channel has no URL is passed to shareLink as an empty string
                // rather than null.
                if (str4 == null) {
                    str4 = "";
                }
                // The 8 is the share's source (the club) passed with the tag and the replay id.
                ShareHelper.shareLink(requireContext, str4, "Share-Type-Replay", 8, simpleReplay.getChannel().getChannel());
                return true;
            // Unknown ids also return true, so the popup treats them as handled.
            // LeaderMenuListener instead returns false for ids it does not handle.
            default:
                return true;
        }
    }
}
