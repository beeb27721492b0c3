/*
 * Asks the repository to add the event's user as a member of the evneBex recorded in the awaited
 * view state, tagged with a fixed source location.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.AddUser

internal suspend fun addUserToEvneBex(
    model: MeldaVexViewModel,
    event: AddUser,
) = model.evneDorRepo.addMember(
    evneBexId = requireNotNull(model.awaitState().createdEvneBex)
        .evneBexId,
    userId = event.user.getUser().id,
    fromCalendar = true,
    sourceLocation = SourceLocation.SOCIAL_CLUB_CREATION,
)
