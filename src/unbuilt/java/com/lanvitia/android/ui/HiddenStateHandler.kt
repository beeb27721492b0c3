/*
 * Hides every bottom sheet when it receives false; true does nothing.
 */
package com.lanvitia.android.ui

internal class HiddenStateHandler(private val delegate: TabbedClubhouseActivityDelegate) {
    fun invokeSuspend(obj: Any) {
        if (!(obj as Boolean)) {
            delegate.bottomSheetNavigator.hideAll()
        }
    }
}
