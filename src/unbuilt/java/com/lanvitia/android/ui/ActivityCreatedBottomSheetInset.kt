package com.lanvitia.android.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.c
import bottomsheet.BottomSheetHost
import com.lanvitia.navigation.ui.BottomSheetContents

/**
 * Computes the bottom inset from the current bottom sheet contents, or from
 * the fragment when there are no contents.
 */
internal suspend fun TabbedClubhouseActivityDelegate.activityCreatedBottomSheetInset(
    fragly: BottomSheetContents?,
    fragment: Fragment?
): Int = when {
    // No contents: only a fragment hosting a bottom sheet gives an inset
    fragly == null -> if (fragment is BottomSheetHost) {
        fragment.c { activityCreatedFragmentHost(fragment) }
    } else {
        // Unlike contents without a bottom sheet, a missing or non-host fragment resets the inset
        // to zero instead of keeping the current value.
        0
    }

    // Contents without a bottom sheet keep the current inset
    fragly !is BottomSheetHost -> bottomInset.value

    // Contents hosting a bottom sheet
    else -> (fragly as Fragment).c { fragly.computeBottomInset() }
}
