/*
 * Handles choices from a replay's popup menu on the club screen. Delete, download and
 * remove-from-club each open an AlertDialog whose builder is configured by a club fragment block
 * given the replay id. Report hands the channel to the report flow, and share passes the replay's
 * share URL and id to ShareHelper. Every path, including unknown item ids, returns true, so the
 * click is always treated as handled.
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

public final class ReplayActionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ClubFragment fragment;
    public final SimpleReplay replay;
    public final RemoteChannelInRoom channel;

    public ReplayActionsMenuListener(ClubFragment clubFragment, SimpleReplay simpleReplay, RemoteChannelInRoom remoteChannelInRoom) {
        this.fragment = clubFragment;
        this.replay = simpleReplay;
        this.channel = remoteChannelInRoom;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClubFragment clubFragment = this.fragment;
        SimpleReplay simpleReplay = this.replay;
        RemoteChannelInRoom remoteChannelInRoom = this.channel;
        switch (menuItem.getItemId()) {
            // The three dialog cases follow one pattern: build with the fragment's context, let
            // the config block set the dialog up with the replay id, then show it.
            case R.id.delete_replay:
                String str = simpleReplay.info.id;
                ClubFragment$showDeleteReplay$1 config = new ClubFragment$showDeleteReplay$1(clubFragment, str);
                // requireContext throws if the fragment has detached between opening the menu and
                // picking an item.
                Context requireContext = clubFragment.requireContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
                config.invoke(builder);
                builder.show();
                return true;
            case R.id.download_full_audio:
                String str2 = simpleReplay.info.id;
                ClubFragment$showDownloadReplay$1 config2 = new ClubFragment$showDownloadReplay$1(clubFragment, str2);
                Context requireContext2 = clubFragment.requireContext();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(requireContext2);
                config2.invoke(builder2);
                builder2.show();
                return true;
            case R.id.remove_from_club:
                String str3 = simpleReplay.info.id;
                ClubFragment$showRemoveReplayFromClub$1 config3 = new ClubFragment$showRemoveReplayFromClub$1(clubFragment, str3);
                Context requireContext3 = clubFragment.requireContext();
                AlertDialog.Builder builder3 = new AlertDialog.Builder(requireContext3);
                config3.invoke(builder3);
                builder3.show();
                return true;
            case R.id.report_room_title:
                // Report uses the channel object rather than the replay.
                ReportNavigation.reportRoom(clubFragment, remoteChannelInRoom);
                return true;
            case R.id.share_replay:
                Context requireContext4 = clubFragment.requireContext();
                String url = simpleReplay.info.shareUrl;
                // A replay without a share URL is still shared, with the null replaced before the
                // call.
                if (url == null) {
                    url = "";
                }
                ShareHelper.share(requireContext4, url, "Share-Type-Replay", 8, simpleReplay.info.id, 16);
                return true;
            default:
                return true;
        }
    }
}
