/*
 * Sets the banner to the block-success string with the blocked user's name filled in; if the event
 * is not a UserBlockedEvent, the cast throws.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R
import viewmodel.BannerEvent
import app.di2.UserBlockedEvent

internal class BlockSuccessBanner(private val fragment: ProfileFragment, private val event: BannerEvent) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.message(
            fragment.getString(
                R.string.block_success,
                (event as UserBlockedEvent).user.name
            )
        )
    }
}
