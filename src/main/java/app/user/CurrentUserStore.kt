package app.user

import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.user.model.UserSelf
import prefs.UserPrefs

/**
 * Stores user persisted data.
 */
class CurrentUserStore(@JvmField val prefs: UserPrefs) {

	@JvmField
	var currentUser: UserSelf? = null

	@Synchronized
	fun getCurrentUser(): UserSelf? {
		// The waitlisted user is only a fallback and is not cached.
		return currentUser ?: prefs.getUser(SystemKey.LOGGED_IN_USER).also { currentUser = it }
			?: prefs.getUser(SystemKey.WAITLISTED_USER)
	}

	@Synchronized
	fun setCurrentUser(currentUser: UserSelf) {
		// The field is set before persisting so that later reads return this user without going
		// back to prefs.
		this.currentUser = currentUser
		prefs.putUser(currentUser, SystemKey.LOGGED_IN_USER)
		// The token is stored under its own key alongside the serialized user.
		prefs.putString(SystemKey.AUTH_TOKEN, currentUser.accessCredential.authToken)
	}
}
