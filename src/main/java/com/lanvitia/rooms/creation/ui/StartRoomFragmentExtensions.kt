package com.lanvitia.rooms.creation.ui

import android.content.Context
import com.airbnb.epoxy.EpoxyRecyclerView
import events.EventNavigator

/**
 * Fills the start screen's option grid from its view model's state (StartRoomBuildModels).
 */
fun StartRoomFragment.buildModels(
    list: EpoxyRecyclerView,
    viewModel: StartRoomViewModel,
    parentViewModel: CreateChannelContainerViewModel,
    eventNavigator: EventNavigator,
    context: Context,
) = list.withModels(StartRoomBuildModels(viewModel, parentViewModel, this, context, eventNavigator))
