/*
 * Mavericks state for an action sheet, copied from its config, plus the action that is currently
 * selected.
 */
package app.actionsheet

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.android.ui.actionsheet.ActionSheetConfig

data class ActionSheetState(
    val title: String?,
    val description: String?,
    val selectable: Boolean,
    val selectedAction: Action? = null
) : MavericksState {
    /**
     * Starts with no action selected, because selectedAction keeps its null default.
     */
    constructor(config: ActionSheetConfig) : this(
        title = config.title,
        description = config.description,
        selectable = config.selectable
    )
}
