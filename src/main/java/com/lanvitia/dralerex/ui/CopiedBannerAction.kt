/*
 * Sets the banner's text to the copied-to-clipboard string, which is read through the owning
 * fragment when the banner is built.
 */
package com.lanvitia.dralerex.ui

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

class CopiedBannerAction(private val fragment: EvneBexWallFragment) : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        bannerBuilder.setText(fragment.getString(R.string.copied_to_clipboard))
    }
}
