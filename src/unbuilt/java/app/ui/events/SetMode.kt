package app.ui.events

import com.lanvitia.android.ui.search.Mode
import y4.Action2

/**
 * Carries the search mode to switch the screen to.
 */
data class SetMode(val mode: Mode) : Action2
