/*
 * Fills in the feature-flag entry of the debug action sheet. It sets its title from a string
 * resource and attaches a click handler that opens the feature flag overrides screen.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R
import kotlin.jvm.internal.Lambda

internal class ShowDebugActionSheetFeatureFlagsAction(val fragment: Fragment) : Lambda<Unit>(1), (Action) -> Unit {
    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.feature_flag_overrides)
        action.onClick = ShowDebugActionSheetFeatureFlagsClick(fragment)
    }
}
