package presence

import com.lanvitia.android.core.storage.Store

/** How long ago (in minutes, [count]) a user was last seen; stored per user id. */
data class UserPresence(val userId: Int, val count: Int) : Store.Keyed<Int> {
    override val key: Int get() = userId
}

/** Puts [count] as the presence of [userId]; a null count (not shared) leaves it as it is. */
fun Store<Int, UserPresence>.updateUserPresence(userId: Int, count: Int?) {
    if (count != null) write(Store.Operation.Put(UserPresence(userId, count)))
}
