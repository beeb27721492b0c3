/*
 * Action carrying the background music track to mix; compared by value.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType

data class StartAudioMixing(val track: ChannelBackgroundMusicType): Action
