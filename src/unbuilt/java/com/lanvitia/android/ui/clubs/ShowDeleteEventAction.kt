/*
 * Fills an action-sheet Action with the delete-event title and a click handler that sends a
 * DeleteEvent for the captured event.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

internal class ShowDeleteEventAction(
    private val clubFragment: ClubFragment,
    private val event: EventInClub
) : Function1<Action, Unit> {
    override fun invoke(viewModelAction: Action) {
        viewModelAction.title = clubFragment.getString(R.string.delete_event)
        viewModelAction.onClick = DeleteEventSheetListener(clubFragment, event)
    }
}
