package usersession

import com.lanvitia.android.user.model.UserSelf

/** The session the app runs in: a signed-in user's, or the signed-out one. */
sealed interface Session

/** The session of the signed-in [user]. */
data class UserSession(val user: UserSelf) : Session

/** The session while no user is signed in. */
object SignedOutSession : Session
