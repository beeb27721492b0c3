/*
 * When called with false, hides all of the navigator's sheets; true does nothing.
 */
package com.lanvitia.android.ui

fun TabbedClubhouseActivityDelegate.hideWhenNotVisible(visible: Boolean) {
    if (!visible) {
        navigator.hideAll()
    }
}
