/*
 * When invoked with the container's state, it passes parentState.selfInChannel to the fragment's
 * confirmation helper, along with a callback that dispatches CreateEventRoom for the held club;
 * whether and when that callback runs is decided by the helper.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.android.channels.creation.showStartRoomConfirmationIfNecessaryWithPermission
import com.lanvitia.android.data.models.local.EventInClub

class StartRoomConfirmHandler(
    private val fragment: StartRoomFragment,
    private val viewModel: StartRoomViewModel,
    private val club: EventInClub
) : (CreateChannelContainerState) -> Unit {
    override fun invoke(parentState: CreateChannelContainerState) {
        fragment.showStartRoomConfirmationIfNecessaryWithPermission(parentState.selfInChannel) {
            viewModel.dispatch(StartRoomViewModel.CreateEventRoom(club))
        }
    }
}
