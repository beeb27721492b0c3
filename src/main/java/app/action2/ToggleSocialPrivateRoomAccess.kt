/*
 * Action with an optional SourceLocation that is null when omitted.
 */
package app.action2

import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

internal data class ToggleSocialPrivateRoomAccess(
    val source: SourceLocation? = null
) : Action
