/*
 * Handles a tap on one transparent-hallway option by saving that option's label under the
 * FORCE_TRANSPARENT_HALLWAY debug key.
 */
package com.lanvitia.android.ui.hallway

import com.lanvitia.android.data.debug.DebugPreferences
import com.lanvitia.android.shared.preferences.DebugKey
import com.lanvitia.android.shared.preferences.TransparentHallwayConfiguration
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class TransparentHallwayConfigClickAction(
    private val debugPrefs: DebugPreferences,
    private val configuration: TransparentHallwayConfiguration
) : Function1<ActionSheetFragment, Unit> {
    override fun invoke(sheet: ActionSheetFragment) {
        // Stores the configuration's label string, not the enum constant itself; the sheet
        // argument is not used here.
        debugPrefs.setConfiguration(
            DebugKey.FORCE_TRANSPARENT_HALLWAY,
            configuration.label
        )
    }
}
