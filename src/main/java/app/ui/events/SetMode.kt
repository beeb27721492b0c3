package app.ui.events

import com.lanvitia.android.ui.search.Mode
import viewmodel.Action as Action2

/**
 * Carries the search mode to switch the screen to.
 */
data class SetMode(val mode: Mode) : Action2
