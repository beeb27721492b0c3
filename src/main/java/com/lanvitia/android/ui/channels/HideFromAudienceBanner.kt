/*
 * Stateless singleton that sets the fixed hide-from-audience success message by resource id, so
 * one shared object serves every call.
 */
package com.lanvitia.android.ui.channels

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal object HideFromAudienceBanner : (BannerBuilder) -> Unit {
    override fun invoke(this_showBanner: BannerBuilder): Unit {
        this_showBanner.setMessageRes(R.string.hide_from_audience_success)
    }
}
