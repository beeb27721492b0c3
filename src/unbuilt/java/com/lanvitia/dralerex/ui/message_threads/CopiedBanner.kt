/*
 * Banner setup that sets the banner text to the copied-to-clipboard string resource.
 */
package com.lanvitia.dralerex.ui.message_threads

import app.ui.banner.BannerBuilder

internal val CopiedBanner: (BannerBuilder) -> Unit = { bannerBuilder: BannerBuilder ->
  bannerBuilder.setText(com.lanvitia.app.R.string.copied_to_clipboard)
}
