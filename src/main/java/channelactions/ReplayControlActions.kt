package channelactions

import viewmodel.Action
import viewmodel.BannerEvent

/** The replay screen asks for the replay's player (answered with events.PlayerAvailable). */
object PlayerRequested : Action

/** Rewind the replay by the player's seek-back step. */
object SeekBack : Action

/** Jump to where the next primary speaker starts. */
object SkipToNextSpeaker : Action

/** Cycle the playback speed (1x, 1.5x, 2x). */
object TogglePlaybackSpeed : Action

/** The replay's player was released on leave; screens drop their reference to it. */
object PlayerReleased : BannerEvent
