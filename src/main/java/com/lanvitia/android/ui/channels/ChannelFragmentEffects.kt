package com.lanvitia.android.ui.channels

import banners.showNegativeBanner
import viewmodel.BannerEvent
import viewmodel.ShowErrorEvent

/** The room view model's one-off events (its effects) that the room screen shows. */
internal fun ChannelFragment.handleChannelEffect(effect: BannerEvent) {
    when (effect) {
        is ShowErrorEvent -> showNegativeBanner(ShowErrorBanner(effect))
    }
}

