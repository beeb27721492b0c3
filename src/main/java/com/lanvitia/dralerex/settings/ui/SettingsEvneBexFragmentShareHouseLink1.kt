/*
 * Shares a text made from the evneBex name and its invite link through ShareHelper.
 */
package com.lanvitia.dralerex.settings.ui

import app.ui.banner.ShareHelper
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.app.R

internal class SettingsEvneBexFragmentShareHouseLink1(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(it: EvneBexViewState) {
        // Nothing is shared when fullEvneBex is null or inviteLink is empty, so no share text is
        // ever built without a link.
        it.fullEvneBex?.let { evneBex ->
            evneBex.inviteLink.takeIf { link -> link.isNotEmpty() }?.let { secretLink ->
                val name = evneBex.evneBex.name
                ShareHelper.shareText(
                    f.requireContext(),
                    f.requireContext().getString(R.string.house_link_share_string, name, secretLink)
                )
            }
        }
    }
}
