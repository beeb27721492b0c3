package app.action2

import com.lanvitia.android.user.model.User
import y4.Action2

/**
 * Unfollows of equal User values produce equal instances with equal hash codes.
 */
internal data class UnfollowUser(val user: User) : Action2
