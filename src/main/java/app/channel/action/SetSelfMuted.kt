package app.channel.action

import viewmodel.Action
import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * Request by user to set their own muted state
 *
 * @param muted Whether or not the user is requested to be muted
 * @param sourceLocation where this action was initiated, [LOUNGES_CARD][SourceLocation.LOUNGES_CARD] by default
 */
data class SetSelfMuted(
    val muted: Boolean,
    val sourceLocation: SourceLocation? = SourceLocation.LOUNGES_CARD,
) : Action
