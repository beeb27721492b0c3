/*
 * Formats a channel user as a one-line display label.
 */
package com.lanvitia.android.ui.channels.views

import com.lanvitia.android.data.models.local.channel.UserInChannel

internal object UserLabelFormatter : (UserInChannel) -> String {
    override fun invoke(user: UserInChannel) = "${user.name} (@${user.username})"
}
