/*
 * Extension functions that build feed popup menus for channels and replays, plus a confirm dialog
 * for hiding a room. Both menu builders inflate a menu resource and adjust item visibility. They
 * then call addShareMenuItems to append one report item per share and an optional delete item, and
 * updateSaveReplayMenuItem to set up the save item. The channel builder fills a PopupMenu it is
 * given, while the replay builder creates and shows its own. Item clicks go to separate listener
 * classes.
 */
package com.lanvitia.android.ui.hallway.feed

import android.view.Menu
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.local.replay.Replay
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import viewmodel.BaseViewModel

/**
 * The save item's title is unsave only when isSaved is exactly true, so a null isSaved gets the
 * save title.
 */
fun Menu.updateSaveReplayMenuItem(canSaveReplay: Boolean?, isSaved: Boolean?) {
    findItem(R.id.save_option).run {
        setVisible(canSaveReplay)
        setTitle(if (isSaved == true) R.string.unsave else R.string.save_replay)
    }
}

fun Menu.addShareMenuItems(
    viewModel: BaseViewModel<*>,
    fragment: BaseFragment,
    reportShares: List<ChannelShare>?,
    deleteShare: ChannelShare?,
    channelId: String?
) {
    /**
     * Add report option(s)
     */
    reportShares?.forEach {
        // Each share gets its own item, titled with the first name of that share's user and bound
        // to a listener for that share; a null list adds nothing.
        add(fragment.getString(R.string.report_share_in_feed, User.UserNames.firstNameOf(it.user)))
            .setOnMenuItemClickListener(ReportShareMenuListener(fragment, it))
    }

    /**
     * Delete my share
     */
    deleteShare?.let {
        // Added only when deleteShare is non-null; its listener also receives the view model and
        // channel id.
        add(fragment.getString(R.string.delete_my_share))
            .setOnMenuItemClickListener(
                ChannelShareMenuListener(
                    viewModel,
                    channelId,
                    deleteShare
                )
            )
    }
}

fun FeedListFragment.showHideRoomDialog(channel: ChannelInFeed, isDebug: Boolean) {
    var message: String? = null
    // The dialog shows debug info only in debug mode with non-empty debugInfo; otherwise it has no
    // message.
    if (isDebug) {
        if (!channel.debugInfo.isNullOrEmpty()) {
            message = "Debug Info: " + channel.debugInfo
        }
    }
    AlertDialog.Builder(requireContext())
        .setTitle(getString(R.string.hide_this_room))
        .setMessage(message)
        .setNegativeButton(R.string.cancel, DialogCancelListener.INSTANCE)
        .setPositiveButton(
            R.string.ok,
            HideChannelDialogListener(
                this,
                channel
            )
        )
        .show()
}

/** Fills a live room card's menu (ChannelShareMenuClick shows it). */
fun FeedListFragment.showChannelOverflowMenu(
    channel: ChannelInFeed,
    reportShares: List<ChannelShare>?,
    deleteShare: ChannelShare?,
    menu: PopupMenu
) = ChannelOverflowMenuConfigurator(channel, this, reportShares, deleteShare)(menu)

fun BaseFragment.showReplayOverflowMenu(
    viewModel: BaseViewModel<*>,
    anchor: View,
    replay: Replay,
    reportShares: List<ChannelShare>?,
    deleteShare: ChannelShare?
) {
    // Anchors the popup to the view, configures it inside apply, then shows it.
    PopupMenu(requireContext(), anchor).apply {
        val channel = replay.channel
        inflate(R.menu.menu_replay)
        // The report title item is visible only for a non-empty channel topic, and the share item
        // only for a non-empty channel url.
        menu.findItem(R.id.report_room_title).setVisible(!channel.topic.isNullOrEmpty() as Boolean?)

        menu.findItem(R.id.share_replay).setVisible(!replay.channel.url.isNullOrEmpty() as Boolean?)
        // Download, remove-from-profile and delete items are always hidden in this menu.
        menu.findItem(R.id.download_full_audio).hide()
        menu.findItem(R.id.remove_from_profile).hide()
        menu.findItem(R.id.delete_replay).hide()

        /**
         * Add the report & delete share options
         */
        menu.addShareMenuItems(
            viewModel = viewModel,
            fragment = this@showReplayOverflowMenu,
            reportShares = reportShares,
            deleteShare = deleteShare,
            channelId = channel.channelId
        )

        /**
         * Save replay options
         */
        menu.updateSaveReplayMenuItem(canSaveReplay = replay.isSeekable, isSaved = replay.isEnded)


        setOnMenuItemClickListener(
            ReplayOverflowMenuListener(
                this@showReplayOverflowMenu,
                replay,
                channel,
                viewModel
            )
        )
    }.show()
}

/**
 * Shows the replay overflow menu without any share options.
 */
fun BaseFragment.showSimpleReplayOverflowMenu(
    viewModel: BaseViewModel<*>,
    anchor: View,
    replay: Replay
) = showReplayOverflowMenu(
    viewModel = viewModel,
    anchor = anchor,
    replay = replay,
    reportShares = null,
    deleteShare = null
)
