/*
 * An action bundling an AudienceType with four boolean feature flags. None of the five values has
 * a default, so every caller must supply all of them.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.AudienceType
import viewmodel.Action as ChannelAction

data class UpdateAudienceSettings(
    val audienceType: AudienceType,
    val isHandraiseAvailable: Boolean,
    val isTopicsAvailable: Boolean,
    val isPinnedLinkedAvailable: Boolean,
    val isSpeakerApprovalAutomatic: Boolean,
) : ChannelAction
