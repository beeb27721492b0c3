/*
 * Fills a banner builder with the copied-to-clipboard message text, read from the fragment's
 * string resources.
 */
package com.lanvitia.chat.ui

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal class CopyToClipboardBanner(val fragment: RoomChatFragment) :
    (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.message(fragment.getString(R.string.copied_to_clipboard))
    }
}
