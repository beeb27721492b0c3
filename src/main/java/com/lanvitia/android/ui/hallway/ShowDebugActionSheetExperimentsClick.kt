/*
 * Handles a tap on the experiments entry by navigating from the captured fragment to the
 * experimentation overrides destination. It passes no arguments.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.app.R
import navigation.ClubNavigator
import navoptions.NavigationOptions
import kotlin.jvm.internal.Lambda

internal class ShowDebugActionSheetExperimentsClick(val fragment: Fragment) : Lambda<Unit>(1), (ActionSheetFragment) -> Unit {
    override fun invoke(sheet: ActionSheetFragment) {
        // The options end with the animation resources slide_left, stay, stay and slide_right, in
        // the same order as the other two debug click handlers. Keep all three in step.
        ClubNavigator.navigate(
            fragment,
            R.id.experimentationOverridesFragment,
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
