/*
 * Public Action bundling an AudienceType with four Boolean flags; all five are required and none
 * has a default.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.AudienceType
import viewmodel.Action

data class UpdateAudienceSettings(
    val audienceType: AudienceType,
    val isHandraiseAvailable: Boolean,
    val isTopicsAvailable: Boolean,
    val isPinnedLinkedAvailable: Boolean,
    val isSpeakerApprovalAutomatic: Boolean
) : Action
