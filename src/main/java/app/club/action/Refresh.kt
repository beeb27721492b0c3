/*
 * Action carrying the club id to refresh. Data class equality compares only that id.
 */
package app.club.action

import viewmodel.Action

data class Refresh(val clubId: Int) : Action
