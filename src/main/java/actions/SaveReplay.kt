package actions

import viewmodel.Action

/** Saves ([isSaved]) or unsaves the replay of room [id]. */
data class SaveReplay(val id: String, val isSaved: Boolean) : Action
