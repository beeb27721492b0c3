package app.club.action

import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

/**
 * Join a club with the given params
 *
 * @param reason The text entered for the why
 * @param source The SourceLocation
 * @param loggingContext Logging params
 *
 */
data class JoinClub(
    val reason: String?,
    val source: SourceLocation,
    val loggingContext: Map<String, Any>?
) : Action
