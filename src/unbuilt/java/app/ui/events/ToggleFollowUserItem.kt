package app.ui.events

import speakers.RecentSpeaker
import y4.Action2

/**
 * Carries the speaker whose follow state should flip.
 */
data class ToggleFollowUserItem(val user: RecentSpeaker) : Action2
