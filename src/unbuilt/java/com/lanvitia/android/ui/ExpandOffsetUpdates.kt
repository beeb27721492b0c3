/*
 * Sets the expand offset on a fragment or on sheet contents by casting each to
 * BottomAffordanceHost; an object that is not a host throws ClassCastException.
 */
package com.lanvitia.android.ui

import affordance.BottomAffordanceHost
import androidx.fragment.app.Fragment
import com.lanvitia.navigation.ui.BottomSheetContents

fun applyExpandOffsetToFragment(fragment: Fragment, offset: Int) {
    (fragment as BottomAffordanceHost).expandOffset = offset
}

fun applyExpandOffsetToContents(contents: BottomSheetContents, offset: Int) {
    (contents as BottomAffordanceHost).expandOffset = offset
}
