/*
 * Wraps a chosen Selection as an Action for a view model to process.
 */
package app.selection

import viewmodel.Action
import com.lanvitia.android.ui.selection.Selection

data class SelectItem(val selectedItem: Selection) : Action
