/*
 * Action carrying the search mode to switch to.
 */
package app.ui.events

import com.lanvitia.android.ui.search.Mode
import viewmodel.Action

data class SetMode(val mode: Mode) : Action
