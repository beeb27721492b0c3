/*
 * Banner setup step that only sets the copied-to-clipboard string resource as the builder's
 * message.
 */
package com.lanvitia.dralerex.ui

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal object CopiedToClipboardBanner : (BannerBuilder) -> Unit {
    
    override fun invoke(builder: BannerBuilder) {
        builder.setMessage(R.string.copied_to_clipboard)
    }
}
