/*
 * Fills a banner with the fragment's localized copied-to-clipboard message when the banner builder
 * is passed in.
 */
package com.lanvitia.dralerex.invite.ui

import app.ui.banner.BannerBuilder

internal class CopiedToClipboardBanner(
    private val fragment: InviteEvneBexFragment
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage(fragment.getString(com.lanvitia.app.R.string.copied_to_clipboard))
    }
}
