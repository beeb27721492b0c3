package actions

import viewmodel.Action

/** Saves ([isSaved]) or unsaves the replay of room [id] (part F, session 10: job 53). */
data class SaveReplay(val id: String, val isSaved: Boolean) : Action
