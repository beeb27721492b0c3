/*
 * A banner builder callback that sets the text to the copied-to-clipboard string resource and
 * keeps no state.
 */
package com.lanvitia.dralerex.ui.message_threads

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

object CopiedToClipboardBanner : (BannerBuilder) -> Unit {
    override fun invoke(bannerBuilder: BannerBuilder) {
        bannerBuilder.setTextRes(R.string.copied_to_clipboard)
    }
}
