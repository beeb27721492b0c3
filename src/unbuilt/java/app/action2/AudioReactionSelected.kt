package app.action2

import app.events.Action
import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType

/**
 * Equality follows the reaction type value.
 */
data class AudioReactionSelected(val reaction: ChannelAudioReactionType): Action
