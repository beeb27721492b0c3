/*
 * A single stateless banner function that marks the banner negative, showing the Twitter connect
 * error string.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal object ShowTwitterConnectErrorBanner : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        banner.negative(R.string.twitter_connect_error)
    }
}
