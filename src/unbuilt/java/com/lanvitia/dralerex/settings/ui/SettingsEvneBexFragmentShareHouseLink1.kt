package com.lanvitia.dralerex.settings.ui

import app.ui.banner.ShareHelper
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.app.R

internal class SettingsEvneBexFragmentShareHouseLink1(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(it: EvneBexViewState) {
        // Sharing does nothing unless the club has loaded and has a secret link. A null link skips
        // it without any message.
        it.fullEvneBex?.evneBex?.let { evneBex ->
            evneBex.secretLink?.let { secretLink ->
                val name = evneBex.club.name
                ShareHelper.shareText(
                    f.requireContext(),
                    f.requireContext().getString(R.string.house_link_share_string, name, secretLink),
                    "Share-Type-Secret-Link",
                    49,
                    null,
                    24
                )
            }
        }
    }
}
