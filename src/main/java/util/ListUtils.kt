package util

import com.lanvitia.android.user.model.User

object ListUtils {
    /** The users' names, in order, leaving out users with no name. */
    fun extractUserNames(users: List<User>): List<String> = users.mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } }
}
