/*
 * Forwards a profile click on one suggested user to the suggestions component's optional
 * profile-click callback.
 */
package com.lanvitia.lib.feed_ui.viewholder

import app.feed.items2.UserItem
import kotlin.jvm.functions.Function0

internal class UserProfileClick(
    private val userSuggestions: UserSuggestions,
    private val item: UserItem
) : Function0<Unit> {
    override fun invoke() {
        // This does nothing when no callback is set, and it passes the item's user rather than the
        // item itself.
        userSuggestions.onProfileClick?.invoke(item.user)
    }
}
