package speakers

import com.lanvitia.android.data.models.local.user.BasicUser

/** A replay's primary speaker from [deltaTime] ms into the replay (get_replay primary speaker list). */
data class ReplaySpeaker(val deltaTime: Long, val user: BasicUser) {
    /** Where this speaker starts in the replay, in ms. */
    val startMs: Long get() = deltaTime
}
