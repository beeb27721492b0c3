package replay

import viewmodel.Action

/** Saves ([saved]) or unsaves the replay [replayId]. */
data class ToggleReplaySaveStatus(val replayId: String, val saved: Boolean) : Action
