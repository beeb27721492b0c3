/*
 * Builds one debug toggle entry whose label reflects the flag's current value and whose tap writes
 * the opposite value.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.data.debug.DebugPreferences
import com.lanvitia.android.shared.preferences.DebugKey
import com.lanvitia.android.view.actionsheet.ActionItemBuilder

class DebugOverrideToggleAction(
    private val debugPrefs: DebugPreferences,
    private val key: DebugKey,
    private val fragment: Fragment,
    private val stopTextId: Int,
    private val startTextId: Int
) : Function1<ActionItemBuilder, Unit> {
    override fun invoke(item: ActionItemBuilder) {
        // A flag that was never set reads as off, so the start label is shown until it is first
        // enabled.
        val isEnabled = debugPrefs.getFlag(key, false)
        val text = if (isEnabled) fragment.getString(stopTextId) else fragment.getString(startTextId)
        item.setLabel(text)
        // Passes along the state just read; for example, isEnabled true makes the tap store false.
        item.setAction(DebugOverrideToggleClickAction(debugPrefs, key, isEnabled))
    }
}
