/*
 * Overwrites bottomInset with the given inset.
 */
package com.lanvitia.android.ui

internal suspend fun TabbedClubhouseActivityDelegate.activityCreatedInsetUpdater(inset: Int) {
    bottomInset.value = inset
}
