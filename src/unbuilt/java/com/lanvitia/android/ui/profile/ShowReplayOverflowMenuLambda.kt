/*
 * Prepares the overflow menu for one replay on a profile. Each item is shown only when the replay
 * or room allows that action. The save item's label flips with the room's saved flag, and clicks
 * go to a listener bound to the fragment, replay and room.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import kotlin.jvm.internal.Lambda

internal class ShowReplayOverflowMenuLambda(private val room: RemoteChannelInRoom, private val replay: SimpleReplay, private val fragment: HalfProfileFragment) : Lambda<Unit>(1),
    Function1<PopupMenu, Unit> {
    override fun invoke(popUpMenu: PopupMenu) {
        with(popUpMenu) {
            inflate(R.menu.menu_replay)
            // The report-title item appears only when the room title is neither null nor empty.
            menu.findItem(R.id.report_room_title).setVisibleIf(!room.title.isNullOrEmpty())
            menu.findItem(R.id.download_full_audio).setVisibleIf(replay.canDownloadFullAudio)
            menu.findItem(R.id.remove_from_profile).setVisibleIf(replay.canRemoveFromProfile)
            menu.findItem(R.id.delete_replay).setVisibleIf(replay.canDelete)
            menu.findItem(R.id.save_option).setVisibleIf(replay.canSave)
            // isSaved is a nullable Boolean, so null counts as not saved and the item offers
            // saving.
            menu.findItem(R.id.save_option).setTitle(if (room.isSaved == true) R.string.unsave else R.string.save_replay)
            setOnMenuItemClickListener(HalfProfileReplayMenuListener(fragment, replay, room))
        }
    }
}
