/*
 * Action carrying a new alias string for a view model to process.
 */
package app.di2

import viewmodel.Action
data class UpdateAlias(val alias: String) : Action
