/*
 * Prepares a replay's overflow popup. It inflates the replay menu and shows each item only when
 * the replay or room permits it. It labels the save item by the room's saved state, then routes
 * clicks to a listener holding this replay and room.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R

internal class ReplayOverflowMenuBlock(private val room: RemoteChannelInRoom, private val replay: SimpleReplay, private val fragment: ProfileFragment) :
    Function1<PopupMenu, Unit> {
    override fun invoke(menu: PopupMenu) {
        menu.inflate(R.menu.menu_replay)
        // Reporting the room title is offered only when the topic is neither null nor empty.
        menu.menu.findItem(R.id.report_room_title).setVisibleIf(!room.topic.isNullOrEmpty())
        menu.menu.findItem(R.id.download_full_audio).setVisibleIf(replay.canDownloadFullAudio)
        menu.menu.findItem(R.id.remove_from_profile).setVisibleIf(replay.canHideReplay)
        menu.menu.findItem(R.id.delete_replay).setVisibleIf(replay.canDeleteReplay)
        menu.menu.findItem(R.id.save_option).setVisibleIf(replay.canSave)
        // isSaved is nullable, and only true gives the unsave label, so null or false shows
        // save_replay.
        menu.menu.findItem(R.id.save_option).setTitle(if (room.isSaved == true) R.string.unsave else R.string.save_replay)
        menu.setOnMenuItemClickListener(ProfileReplayMenuListener(fragment, replay, room))
    }
}
