package speakers

import com.lanvitia.android.data.models.local.user.UserInList

/**
 * A user suggested to follow (someone heard speaking lately), with the logging context the server
 * sent for them.
 */
data class RecentSpeaker(val user: UserInList) {
    val loggingContext: Map<String, Any?>? get() = user.loggingContext
}
