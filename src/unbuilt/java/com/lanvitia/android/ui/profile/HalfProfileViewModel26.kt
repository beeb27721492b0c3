/*
 * Handles ToggleUpcomingEventFollow by replacing the upcoming event with one built by
 * EventInProfile.withFollowing from the current event and the action's isFollowing flag.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.EventInProfile
import app.action3.HalfProfileState2
import app.action3.ToggleUpcomingEventFollow
import viewmodel.Action
internal class HalfProfileViewModel26(
    private val action: Action,
) : Function1<HalfProfileState2, HalfProfileState2> {
    public override fun invoke(p1: HalfProfileState2): HalfProfileState2 {
        val nextEvent = p1.nextEvent
        var eventInProfile: EventInProfile? = null
        // A null next event stays null; the action is only cast when an event exists.
        if (nextEvent != null) {
            eventInProfile = EventInProfile.withFollowing(nextEvent,
                    (action as ToggleUpcomingEventFollow).isFollowing)
        }
        return p1.copy(nextEvent = eventInProfile)
    }
}
