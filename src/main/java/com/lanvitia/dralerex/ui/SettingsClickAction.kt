/*
 * Handles a tap on the wall's settings control. It logs a settings-tapped event with the club id
 * on every tap. It then opens the club settings screen as a child transaction only when the club
 * is loaded and the user is a member.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.extensions.runChildTransactionSafely

class SettingsClickAction(private val fragment: EvneBexWallFragment) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(evneBexWallViewState: EvneBexWallViewState) {
        val fullEvneBex = evneBexWallViewState.fullEvneBex
        val actionTrailRecorder = fragment.actionTrailRecorder
        val evneBexId = evneBexWallViewState.evneBexId
        val eventLogger = actionTrailRecorder.eventLogger
        val params = mapOf(Pair("source", 49.toString()), Pair("club_id", evneBexId))
        val eventName = "SOCIAL_CLUB_SETTINGS_TAPPED"
        eventLogger.logEvent(eventName, params)
        // Logging happens before this check, so a tap before the club loads or from a non-member
        // is still recorded but opens nothing.
        if (fullEvneBex != null && fullEvneBex.isClubMember) {
            val showSettingsTransaction = ShowSettingsTransaction(fullEvneBex)
            fragment.runChildTransactionSafely(showSettingsTransaction)
        }
    }
}
