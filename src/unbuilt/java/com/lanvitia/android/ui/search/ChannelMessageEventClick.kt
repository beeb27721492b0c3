/*
 * Handles a tap on an event inside a channel message result. It first records an impression for
 * the message, then opens the half-screen event dialog for the tapped event, tagged with the
 * search source location.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.events.HalfEventArgs
import navigation.ClubNavigator
import searchresults.ChannelMessage
import searchresults.PagingItem
import app.ui.events.ActionUniversalSearchFragmentToHalfEventDialog

class ChannelMessageEventClick(
    private val fragment: UniversalSearchFragment,
    private val item: PagingItem,
) : Function1<EventInClub, Unit> {
    public override operator fun invoke(event: EventInClub): Unit {
        // Once this cast succeeds, the private val item is smart-cast to ChannelMessage, which is
        // why the dialog args below can read item.params directly.
        fragment.actionTrailRecorder.recordImpression(SourceLocation.SEARCH, (item as ChannelMessage).params);
        ClubNavigator.navigate(
          fragment,
          ActionUniversalSearchFragmentToHalfEventDialog(HalfEventArgs(event = event,
              sourceLocation = SourceLocation.SEARCH, loggingContext = item.params)),
          null
          )
    }
}
