/*
 * Sets the banner message shown after a club name update.
 */
package com.lanvitia.dralerex.settings.ui

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal object SettingsEvneBexFragmentHandleEvneBexNameUpdated_1 : (BannerBuilder) -> Unit {
  override fun invoke(it: BannerBuilder) {
    it.messageRes(R.string.house_name_updated)
  }
}
