/*
 * Decides whether the mini player shows and logs every decision with its inputs. Being logged out
 * or having the keyboard open hides it first. An accessible channel whose id equals the active id
 * also hides it.
 */
package com.lanvitia.android.ui

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.navigation.ui.ChannelDisplayState
import app.logging2.a_2

fun TabbedClubhouseActivityDelegate.isMiniPlayerVisible(
    isLoggedIn: Boolean,
    isKeyboardVisible: Boolean,
    activeEvneBexId: Long?,
    activeChannel: LocalWithAccessChannel?,
    channelDisplayState: ChannelDisplayState?
): Boolean = if (!isLoggedIn || isKeyboardVisible) false
else {
    // With no active id or no access, this check passes. With active id 7 and a channel id of 7,
    // it yields false.
    val shouldShow = if (activeEvneBexId != null && activeChannel?.hasAccess == true) {
        activeChannel.evneBex?.evneBexId != activeEvneBexId
    } else true
    // The display state must be non-null here. Only its ordinal decides the result, so reordering
    // the enum changes the outcome.
    shouldShow && when (channelDisplayState!!.ordinal) {
        0, 1 -> false
        2, 3 -> true
        4 -> false
        else -> throw NoWhenBranchMatchedException()
    }
}.also { isVisible ->
    a_2.a.g("Miniplayer visibility: %s (activity=%s, isLoggedIn=%s, isKeyboardVisible=%s, activeEvneBexId=%s, activeChannel=%s, channelDisplayState=%s)",
        isVisible, System.identityHashCode(fragmentActivity), isLoggedIn, isKeyboardVisible, activeEvneBexId, activeChannel?.name, channelDisplayState)
}
