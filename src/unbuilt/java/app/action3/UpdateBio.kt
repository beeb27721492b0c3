package app.action3

import viewmodel.ViewAction

/**
 * Data class holding only the bio string.
 */
data class UpdateBio(val bio: String) : ViewAction
