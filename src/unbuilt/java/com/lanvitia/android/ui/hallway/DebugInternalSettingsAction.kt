/*
 * Builds the action-sheet entry that navigates to the internal settings screen when tapped.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.view.actionsheet.ActionItemBuilder
import com.lanvitia.app.R

class DebugInternalSettingsAction(
    private val fragment: Fragment
) : Function1<ActionItemBuilder, Unit> {
    override fun invoke(item: ActionItemBuilder) {
        item.setLabel(fragment.getString(R.string.internal_settings))
        // Navigation is deferred to InternalSettingsOpenAction, which runs on tap.
        item.setAction(InternalSettingsOpenAction(fragment))
    }
}
