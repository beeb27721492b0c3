/*
 * Action carrying an AudienceType and a SourceLocation that may be null; data-class equality
 * compares both fields.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action

internal data class ChangeRoomAccess(val audienceType: AudienceType, val source: SourceLocation?) : Action
