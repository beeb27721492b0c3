/*
 * Builds the force-transparent-hallway entry, whose tap opens a second sheet for choosing a
 * hallway configuration.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.data.debug.DebugPreferences
import com.lanvitia.android.view.actionsheet.ActionItemBuilder
import com.lanvitia.app.R

class DebugForceTransparentAction(
    private val fragment: Fragment,
    private val debugPrefs: DebugPreferences
) : Function1<ActionItemBuilder, Unit> {
    override fun invoke(item: ActionItemBuilder) {
        item.setLabel(fragment.getString(R.string.force_transparent_hallway))
        // The click action is created now but reads the saved configuration only when it is
        // tapped.
        item.setAction(ForceTransparentHallwayOpenAction(fragment, debugPrefs))
    }
}
