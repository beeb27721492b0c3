/*
 * Sets a negative banner's message from an ErrorMessage event. The cast throws if any other
 * BannerEvent is passed.
 */
package com.lanvitia.dralerex.settings.ui

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

internal class SettingsEvneBexFragmentOnViewCreated_1_3(private val event: BannerEvent) : (BannerBuilder) -> Unit {
  override fun invoke(it: BannerBuilder) {
    it.setMessage((event as ErrorMessage).message)
  }
}
