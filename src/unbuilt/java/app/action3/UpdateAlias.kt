package app.action3

import viewmodel.ViewAction

/**
 * Data class holding only the alias string.
 */
data class UpdateAlias(val alias: String) : ViewAction
