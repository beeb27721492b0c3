/*
 * Picks the bottom affordance height from an optional sheet and the fragment under it, suspending
 * on whichever one is a BottomAffordanceHost.
 */
package com.lanvitia.android.ui

import affordance.BottomAffordanceHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.a0_2
import com.lanvitia.navigation.ui.BottomSheetContents

class TabbedClubhouseActivityDelegateOnActivityCreated2(private val delegate: TabbedClubhouseActivityDelegate) :
    suspend (BottomSheetContents<*>?, Fragment?) -> Int {
    override suspend fun invoke(bottomSheetContents: BottomSheetContents<*>?, fragment: Fragment?): Int {
        // An open bottom sheet takes precedence over the fragment below it
        return bottomSheetContents?.let { contents ->
            if (contents is BottomAffordanceHost) {
                // The cast means a sheet that is a host must also be a Fragment.
                a0_2.c(contents as Fragment) { contents.awaitBottomAffordance() }
            } else {
                // A sheet that is not a host keeps the delegate's stored height.
                delegate.affordanceHeight.value
            }
        } ?: if (fragment is BottomAffordanceHost) {
            a0_2.c(fragment) { fragment.awaitBottomAffordance() }
        } else {
            // With no sheet and no host fragment, the height is zero.
            0
        }
    }
}
