/*
 * Action carrying the chosen audio reaction; as a data class it compares by value.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType

data class AudioReactionSelected(val reaction: ChannelAudioReactionType): Action
