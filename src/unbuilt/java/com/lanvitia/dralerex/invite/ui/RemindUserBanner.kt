/*
 * Sets a banner's message to the localized successfully-reminded text for the given user,
 * inserting their name, or an empty string when the name is null.
 */
package com.lanvitia.dralerex.invite.ui

import app.ui.banner.BannerBuilder
import app.feed.items2.UserBaseItem

internal class RemindUserBanner(
    private val fragment: InviteEvneBexFragment,
    private val user: UserBaseItem
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage(
            fragment.getString(
                com.lanvitia.app.R.string.successfully_reminded_x, 
                *arrayOf(user.user.name ?: "")
            )
        )
    }
}
