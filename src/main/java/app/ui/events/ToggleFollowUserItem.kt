package app.ui.events

import speakers.RecentSpeaker
import viewmodel.Action as Action2

/**
 * Carries the speaker whose follow state should flip.
 */
data class ToggleFollowUserItem(val user: RecentSpeaker) : Action2
