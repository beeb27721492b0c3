/*
 * Handles a tap on a debug toggle entry by writing one boolean debug flag.
 */
package com.lanvitia.android.ui.hallway

import com.lanvitia.android.data.debug.DebugPreferences
import com.lanvitia.android.shared.preferences.DebugKey
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class DebugOverrideToggleClickAction(
    private val debugPrefs: DebugPreferences,
    private val key: DebugKey,
    private val enabled: Boolean
) : Function1<ActionSheetFragment, Unit> {
    override fun invoke(sheet: ActionSheetFragment) {
        // Writes the inverse of the state captured when the entry was built, so a second tap on
        // the same entry writes that same value again.
        debugPrefs.setFlag(key, !enabled)
    }
}
