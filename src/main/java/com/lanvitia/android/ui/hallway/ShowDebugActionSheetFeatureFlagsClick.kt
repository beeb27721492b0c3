/*
 * Handles a tap on the feature-flag entry by navigating from the captured fragment to the feature
 * flag overrides destination. It passes null arguments and the same navigation options as the
 * sibling debug handlers.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.app.R
import navigation.ClubNavigator
import navoptions.NavigationOptions
import kotlin.jvm.internal.Lambda

internal class ShowDebugActionSheetFeatureFlagsClick(val fragment: Fragment) : Lambda<Unit>(1), (ActionSheetFragment) -> Unit {
    override fun invoke(sheet: ActionSheetFragment) {
        // The destination id is the only difference from the settings and experiments click
        // handlers. The flags, the -1, the four animations and the trailing 10 all match theirs.
        ClubNavigator.navigate(
            fragment,
            R.id.featureFlagOverridesFragment,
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
