/*
 * Prepares one saved replay's popup menu: shows the save item (titled unsave) only when the replay
 * can be saved, shows sharing only for a non-empty channel URL, and installs the click listener.
 */
package com.lanvitia.android.ui.profile.branoRen

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.replay.SavedReplay
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import branoren.SavedReplayMenuClickListener

internal class SavedReplayMenuSetup(
    val replay: SavedReplay,
    val fragment: BranoRenFragment
) : (PopupMenu) -> Unit {

    override fun invoke(popUpMenu: PopupMenu) {
        // Inflation must come first, since the findItem lookups below expect these items to exist.
        popUpMenu.inflate(R.menu.menu_replay)

        popUpMenu.menu.findItem(R.id.save_option).run {
            showIf(replay.canSave)
            setTitle(R.string.unsave)
        }

        // A null or empty channel URL hides the share item.
        popUpMenu.menu.findItem(R.id.share_replay).showIf(!replay.channel.url.isNullOrEmpty())

        popUpMenu.setOnMenuItemClickListener(SavedReplayMenuClickListener(fragment, replay))
    }
}
