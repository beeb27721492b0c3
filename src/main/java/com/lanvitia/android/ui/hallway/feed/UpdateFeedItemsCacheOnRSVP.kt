/*
 * An Action carrying the EventInClub whose RSVP changed.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.Action

data class UpdateFeedItemsCacheOnRSVP(val event: EventInClub) : Action
