/*
 * Handles UpdateUpcomingEvent by swapping the upcoming event for what updateEvent returns when
 * given the action's event.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.EventInProfile
import app.action3.HalfProfileState2
import app.action3.UpdateUpcomingEvent
import viewmodel.Action
internal class HalfProfileViewModel25(
    private val action: Action,
) : Function1<HalfProfileState2, HalfProfileState2> {
    public override fun invoke(p1: HalfProfileState2): HalfProfileState2 {
        val nextEvent = p1.nextEvent
        var eventInProfile: EventInProfile? = null
        // With no upcoming event, nextEvent stays null and the action is not cast.
        if (nextEvent != null) {
            eventInProfile = nextEvent.updateEvent((action as UpdateUpcomingEvent).event)
        }
        return p1.copy(nextEvent = eventInProfile)
    }
}
