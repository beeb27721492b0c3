package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

/**
 * Banner setup that only sets the Instagram connect error text.
 * Configures the banner with only the Instagram connect error text.
 */
internal object InstagramConnectErrorBanner : (BannerBuilder) -> Unit {
  override fun invoke(builder: BannerBuilder) {
    builder.textRes(R.string.instagram_connect_error)
  }
}
