/*
 * Handles a tap on the internal settings entry by navigating from the captured fragment to the
 * internal settings destination. It passes null arguments.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.app.R
import navigation.ClubNavigator
import navoptions.NavigationOptions
import kotlin.jvm.internal.Lambda

internal class ShowDebugActionSheetSettingsClick(val fragment: Fragment) : Lambda<Unit>(1), (ActionSheetFragment) -> Unit {
    override fun invoke(sheet: ActionSheetFragment) {
        // Uses the same options and animations as the other two debug click handlers, so all three
        // screens open the same way.
        ClubNavigator.navigate(
            fragment,
            R.id.internalSettingsFragment,
            null,
            NavigationOptions(
                false,
                false,
                -1,
                false,
                false,
                R.anim.slide_left,
                R.anim.stay,
                R.anim.stay,
                R.anim.slide_right),
            10
        )
    }
}
