/*
 * Fills a banner with the message text of an ErrorMessage event.
 */
package com.lanvitia.chat.ui

import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

internal class RoomChatNegativeBanner(
    private val event: BannerEvent
) : Function1<BannerBuilder, Unit> {
    override fun invoke(it: BannerBuilder) {
        // Any event that is not an ErrorMessage makes this cast throw.
        it.setMessage((event as ErrorMessage).message)
    }
}
