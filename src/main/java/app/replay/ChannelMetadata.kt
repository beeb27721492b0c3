/*
 * Holds a session's source and join time, which defaults to creation time in milliseconds.
 */
package app.replay

import com.lanvitia.android.data.models.local.user.SourceLocation

data class ChannelMetadata(
    val sourceLocation: SourceLocation = SourceLocation.UNKNOWN,
    val sessionJoinTime: Long = System.currentTimeMillis()
)
