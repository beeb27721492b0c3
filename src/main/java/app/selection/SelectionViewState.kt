/*
 * Holds the state of a screen for choosing one item from a set, with an optional title, header and
 * footer and a confirmation flag, all taken from SelectionArgs.
 */
package app.selection

import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.android.ui.selection.SelectionArgs
import com.airbnb.mvrx.MavericksState

data class SelectionViewState(
    val title: String? = null,
    val items: Set<Selection> = emptySet(),
    val selectedItem: Selection? = null,
    val header: String? = null,
    val footer: String? = null,
    val requireConfirmation: Boolean = false,
    val preSelectedItem: Selection
) : MavericksState {
    /**
     * Passes args.preselectedItem twice, so selectedItem starts equal to preSelectedItem.
     */
    constructor(args: SelectionArgs) : this(
        args.title,
        args.items,
        args.preselectedItem,
        args.header,
        args.footer,
        args.requireConfirmation,
        args.preselectedItem
    )
}
