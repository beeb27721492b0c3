/*
 * Turns a user into a host label: a lowercased @username, or the plain name as fallback.
 */
package com.lanvitia.android.extensions

import com.lanvitia.android.data.models.local.user.UserInList

import java.util.Locale

object TweetHostName : (UserInList) -> String {
    override operator fun invoke(u: UserInList): String {
        val username = u.username
        return when {
            // A null name with no username yields an empty string.
            username.isNullOrEmpty() -> u.name.orEmpty()
            else -> "@${username!!.lowercase(Locale.getDefault())}"
        }
    }
}
