package com.lanvitia.android.ui.hallway.feed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.replay.Replay;
import com.lanvitia.android.ui.common.ReportNavigation;
import com.lanvitia.app.R;

import app.ui.banner.ShareHelper;
import viewmodel.BaseViewModel;

/**
 * Overflow menu for a replay row; works with any BaseFragment and BaseViewModel.
 */
public final class ReplayOverflowMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BaseFragment fragment;
    public final Replay replay;
    public final RemoteChannelInRoom channel;
    public final BaseViewModel viewModel;

    public ReplayOverflowMenuListener(BaseFragment baseFragment, Replay replay2, RemoteChannelInRoom remoteChannelInRoom, BaseViewModel baseViewModel) {
        this.fragment = baseFragment;
        this.replay = replay2;
        this.channel = remoteChannelInRoom;
        this.viewModel = baseViewModel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BaseFragment baseFragment = this.fragment;
        Replay replay2 = this.replay;
        RemoteChannelInRoom remoteChannelInRoom = this.channel;
        BaseViewModel baseViewModel = this.viewModel;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.report_room_title) {
            // Reports the channel passed in, not replay.getChannel(); the two are separate
            // arguments. The room's title report is ReportNavigation's showReportRoomTitle.
            ReportNavigation.showReportRoomTitle(baseFragment, remoteChannelInRoom);
        } else if (itemId == R.id.save_option) {
            // The view model decides the new saved state; this listener only passes the replay.
            baseViewModel.processAction(new ToggleReplaySuggestionSaveStatus(replay2));
        } else if (itemId == R.id.share_replay) {
            Context requireContext = baseFragment.requireContext();
            // Link and topic both come from the replay's own channel. requireContext() throws if
            // the fragment is detached.
            // waits for the share helper's logged form: ShareHelper.share(requireContext, replay2.getChannel().shareUrl, "Share-Type-Replay", 14, replay2.getChannel().topic, 16);
            ShareHelper.shareText(requireContext, replay2.getChannel().getUrl());
        }
        // Ids matched by no branch are still consumed.
        return true;
    }
}
