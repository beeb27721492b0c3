/*
 * Configures one action-sheet entry. Its title is the delete-event string, and a click deletes the
 * captured event through DeleteEventSheetItemClick.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class DeleteEventActionConfig(
    private val fragment: ClubFragment,
    private val event: EventInClub
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        action.run {
            title = fragment.getString(R.string.delete_event)
            onClick = DeleteEventSheetItemClick(fragment, event)
        }
    }
}
