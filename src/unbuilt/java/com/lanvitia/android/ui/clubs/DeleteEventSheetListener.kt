/*
 * Action-sheet click callback that sends a DeleteEvent for the captured event to the club view
 * model; it ignores the sheet argument.
 */
package com.lanvitia.android.ui.clubs

import club.DeleteEvent
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

internal class DeleteEventSheetListener(
    private val clubFragment: ClubFragment,
    private val event: EventInClub
) : Function1<ActionSheetFragment, Unit> {
    override fun invoke(sheet: ActionSheetFragment) {
        clubFragment.viewModel.process(DeleteEvent(event))
    }
}
