package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

/**
 * Configures the banner with only the Twitter connect error text.
 */
object TwitterConnectErrorBanner : Function1<BannerBuilder, Unit> {
  override fun invoke(builder: BannerBuilder) {
    builder.text(R.string.twitter_connect_error)
  }
}
