package com.lanvitia.android.ui.channels

import androidx.navigation.fragment.NavHostFragment
import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.app.R
import com.lanvitia.rooms.settings.ui.ActionSettingsToPinLink
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckArgs
import com.lanvitia.rooms.settings.ui.RoomSettingsContainerFragment

/**
 * The pinned-link editor with [link] to change (a moderator's Edit on the link's row): the room settings sheet, as the
 * room header's "..." opens it, taken on to its pin-link screen.
 */
fun ChannelFragment.showPinnedLinks(channelId: String, link: PinnedLink) {
    val sheet = RoomSettingsContainerFragment()
    sheet.show(childFragmentManager, null)
    childFragmentManager.executePendingTransactions()
    val host = sheet.childFragmentManager.findFragmentById(R.id.host) as NavHostFragment
    host.navController.navigate(ActionSettingsToPinLink(PinnedLinkCheckArgs(link.targetLink, link, channelId)))
}
