/*
 * Fills the transparent-hallway picker sheet with a cancel button and one entry per
 * TransparentHallwayConfiguration constant. Each entry receives the configuration that was saved
 * when the sheet was opened.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.data.debug.DebugPreferences
import com.lanvitia.android.shared.preferences.TransparentHallwayConfiguration
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.app.R

class TransparentHallwayActionSheetLambda(
    private val fragment: Fragment,
    private val selectedConfiguration: TransparentHallwayConfiguration,
    private val debugPrefs: DebugPreferences
) : Function1<ActionSheetBuilder, Unit> {
    override fun invoke(builder: ActionSheetBuilder) {
        builder.title = fragment.getString(R.string.force_transparent_hallway)
        builder.showCancel = true
        // values() returns the constants in declaration order, so each new constant gets an entry
        // without further changes. Selection is compared against the snapshot passed in, not a
        // fresh read.
        for (configuration in TransparentHallwayConfiguration.values()) {
            builder.addItem(
                TransparentHallwayConfigAction(
                    configuration = configuration,
                    selectedConfiguration = selectedConfiguration,
                    debugPrefs = debugPrefs
                )
            )
        }
    }
}
