/*
 * On tap, opens a nested action sheet that lists the transparent-hallway configurations with the
 * saved one marked.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.data.debug.DebugPreferences
import com.lanvitia.android.extensions.showActionSheet
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class ForceTransparentHallwayOpenAction(
    private val fragment: Fragment,
    private val debugPrefs: DebugPreferences
) : Function1<ActionSheetFragment, Unit> {
    override fun invoke(sheet: ActionSheetFragment) {
        // The configuration is read at tap time, so the nested sheet marks whatever was stored
        // most recently.
        val selectedConfig = debugPrefs.transparentHallwayConfiguration()
        fragment.showActionSheet(TransparentHallwayActionSheetLambda(fragment, selectedConfig, debugPrefs))
    }
}
