/*
 * Sets a banner's message to the common try-again error string.
 */
package com.lanvitia.dralerex.settings.ui

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal object SettingsEvneBexFragmentOnActivityResult_2 : (BannerBuilder) -> Unit {
  override fun invoke(it: BannerBuilder) {
    it.messageRes(R.string.common_error_try_again)
  }
}
