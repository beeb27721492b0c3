/*
 * On tap, navigates from the given fragment to the internal settings destination with custom
 * animations.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.lanvitia.android.extensions.navigate
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.app.R

class InternalSettingsOpenAction(
    private val fragment: Fragment
) : Function1<ActionSheetFragment, Unit> {
    override fun invoke(sheet: ActionSheetFragment) {
        // Entering plays slide_left on the new screen while the old one holds with stay. Popping
        // holds the revealed screen with stay and plays slide_right on the screen that is leaving.
        fragment.navigate(
            R.id.internalSettingsFragment,
            navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_left)
                .setExitAnim(R.anim.stay)
                .setPopEnterAnim(R.anim.stay)
                .setPopExitAnim(R.anim.slide_right)
                .build()
        )
    }
}
