/*
 * Action carrying an optional reason, a source and optional logging context.
 */
package app.club.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

public data class JoinClub(
    val reason: String?,
    val source: SourceLocation,
    val loggingContext: Map<String, Any>?
) : Action
