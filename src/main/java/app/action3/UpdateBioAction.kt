package app.action3

import viewmodel.Action

/** Saves [bio] as the signed-in user's bio. */
data class UpdateBioAction(val bio: String) : Action
