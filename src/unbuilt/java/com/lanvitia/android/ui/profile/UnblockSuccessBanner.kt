/*
 * Sets the banner to the unblock-success string with the unblocked user's name filled in; any
 * event other than a UserUnblockedEvent makes the cast throw a ClassCastException.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R
import viewmodel.BannerEvent
import profilemodel.UserUnblockedEvent

internal class UnblockSuccessBanner(
    private val fragment: ProfileFragment,
    private val event: BannerEvent
) : (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.message(
            fragment.getString(
                R.string.unblock_success,
                (event as UserUnblockedEvent).user.name
            )
        )
    }
}
