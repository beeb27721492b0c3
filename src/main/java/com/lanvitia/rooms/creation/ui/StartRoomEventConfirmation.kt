package com.lanvitia.rooms.creation.ui

import com.lanvitia.android.channels.creation.showStartRoomConfirmationIfNecessaryWithPermission
import com.lanvitia.android.data.models.local.EventInClub

/**
 * Shows the start-room confirmation for the parent state, then asks the view model to create the event's room.
 */
internal class StartRoomEventConfirmation(
    private val fragment: StartRoomFragment,
    private val viewModel: StartRoomViewModel,
    private val club: EventInClub
) : (CreateChannelContainerViewState) -> Unit {
    override fun invoke(parent: CreateChannelContainerViewState) {
        val selfInChannel = parent.selfInChannel
        // The room is requested only from this callback, so the create action waits on the
        // confirmation and permission step for the current selfInChannel.
        fragment.showStartRoomConfirmationIfNecessaryWithPermission(selfInChannel) {
            viewModel.processAction(
                StartRoomViewModel.CreateEventRoom(
                    club
                )
            )
        }
    }
}
