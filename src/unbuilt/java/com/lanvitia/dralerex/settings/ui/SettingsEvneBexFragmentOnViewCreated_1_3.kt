package com.lanvitia.dralerex.settings.ui

import app.ui.banner.BannerBuilder
import events.BannerEvent
import events.ErrorMessage

internal class SettingsEvneBexFragmentOnViewCreated_1_3(private val event: BannerEvent) : (BannerBuilder) -> Unit {
  override fun invoke(it: BannerBuilder) {
    // Throws ClassCastException unless built with an ErrorMessage event.
    it.setMessage((event as ErrorMessage).errorMessage)
  }
}
