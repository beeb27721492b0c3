/*
 * Builds one picker entry for a single transparent-hallway configuration.
 */
package com.lanvitia.android.ui.hallway

import com.lanvitia.android.data.debug.DebugPreferences
import com.lanvitia.android.shared.preferences.TransparentHallwayConfiguration
import com.lanvitia.android.view.actionsheet.ActionItemBuilder

class TransparentHallwayConfigAction(
    private val configuration: TransparentHallwayConfiguration,
    private val selectedConfiguration: TransparentHallwayConfiguration,
    private val debugPrefs: DebugPreferences
) : Function1<ActionItemBuilder, Unit> {
    override fun invoke(item: ActionItemBuilder) {
        // The label shown is the enum constant's name, while the click stores configuration.label,
        // which is a different property.
        item.setLabel(configuration.name)
        // An entry is marked selected only when its constant equals the snapshot taken when the
        // sheet opened.
        item.selected = selectedConfiguration == configuration
        item.setAction(TransparentHallwayConfigClickAction(debugPrefs, configuration))
    }
}
