package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

/**
 * Banner setup that only sets the Twitter connect error text.
 * Configures the banner with only the Twitter connect error text.
 */
internal object TwitterConnectErrorBanner : (BannerBuilder) -> Unit {
  override fun invoke(builder: BannerBuilder) {
    builder.textRes(R.string.twitter_connect_error)
  }
}
