package app.actionsheet

import app.reducer.Action2
import com.lanvitia.android.ui.actionsheet.Action

/**
 * Reducer action carrying the Action to mark as selected.
 */
data class SetSelected(var action: Action) : Action2
