package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

/**
 * Configures the banner with only the Instagram connect error text.
 */
object InstagramConnectErrorBanner : Function1<BannerBuilder, Unit> {
  override fun invoke(builder: BannerBuilder) {
    builder.text(R.string.instagram_connect_error)
  }
}
