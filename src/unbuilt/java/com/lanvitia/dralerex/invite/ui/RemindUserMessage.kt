/*
 * Sets a banner's message to successfully_reminded_x, formatted with the reminded user's name read
 * from user.user.name.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.app.R
import app.ui.banner.BannerBuilder
import users.SelectableUser

class RemindUserMessage(
    private val fragment: InviteEvneBexFragment,
    private val user: SelectableUser,
) : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setMessage(fragment.getString(R.string.successfully_reminded_x, user.user.name))
    }
}
