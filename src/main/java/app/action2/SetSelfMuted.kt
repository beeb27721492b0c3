/*
 * Action carrying the wanted self-mute state; sourceLocation is null when the caller leaves it
 * out.
 */
package app.action2

import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

data class SetSelfMuted(
    val muted: Boolean,
    val sourceLocation: SourceLocation? = null,
) : Action
