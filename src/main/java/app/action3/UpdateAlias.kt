/*
 * Action carrying the alias string to update.
 */
package app.action3

import viewmodel.Action
data class UpdateAlias(val alias: String) : Action
