package app.selection

import app.actions.Action
import com.lanvitia.android.ui.selection.Selection

/**
 * Action that carries the item being chosen.
 */
data class SelectItem(val selectedItem: Selection) : Action
