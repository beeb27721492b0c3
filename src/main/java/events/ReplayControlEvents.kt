package events

import com.lanvitia.audio.AudioPlayer
import viewmodel.Action
import viewmodel.BannerEvent

/** Hide the user from the replay's audience list. */
object HideFromAudience : Action

/** The replay's player, for the screen's player controls and the mini player. */
data class PlayerAvailable(val audioPlayer: AudioPlayer) : BannerEvent
