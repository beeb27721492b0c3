/*
 * When the sheet item is clicked, sends DeleteEvent for the captured event to the fragment's view
 * model. The sheet argument is ignored.
 */
package com.lanvitia.android.ui.clubs

import club.DeleteEvent
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class DeleteEventSheetItemClick(
    private val fragment: ClubFragment,
    private val event: EventInClub
) : (ActionSheetFragment) -> Unit {
    override fun invoke(sheet: ActionSheetFragment) {
        fragment.requireViewModel().processAction(DeleteEvent(event))
    }
}
