/*
 * Singleton banner setup that writes the invite-to-speak success string resource as the banner
 * text.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

object InviteToSpeakSuccessBanner : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.textRes(R.string.invite_to_speak_success)
    }
}
