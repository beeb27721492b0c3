/*
 * Holds the sheet's UI state: bottom-bar visibility and text, the loading flag and whether the
 * user has an active channel. The init block turns incoming actions into one-off events.
 * CloseEvent becomes CloseAction, and ChannelCreated becomes a ChannelNavigationResult, which the
 * container fragment collects. It also mirrors the repository's active channel into hasChannel.
 */
package com.lanvitia.rooms.creation.ui

import androidx.annotation.StringRes
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.di.entrypoint.ChannelRepoComponent
import factory.HiltMavericksViewModelFactory
import com.lanvitia.android.di.getInjector
import com.lanvitia.android.navigation.channel.ChannelNavigationResult
import viewmodel.BaseViewModel
import com.lanvitia.android.user.component.UserComponentHandler
import com.lanvitia.sheet.close.event.CloseAction
import com.lanvitia.sheet.close.event.CloseEvent
import com.lanvitia.sheet.creation.state.ChannelCreated
import com.lanvitia.sheet.creation.state.CreateChannelState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateChannelV2ContainerViewModel(
    initialState: CreateChannelState,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<CreateChannelState>(initialState) {

    /**
     * The text id is reset to 0 together with hiding, so a later show never carries over stale
     * text.
     */
    fun dismissBottomBar() = setState {
        copy(
            showBottomBar = false,
            bottomBarTextResId = 0
        )
    }

    /**
     * Declared above init because Kotlin runs initializers in declaration order; moving it below
     * would leave it null when init subscribes to it.
     */
    private val channelRepo: ChannelRepo =
        userComponentHandler.getInjector<ChannelRepoComponent>()
            .build()

    init {
        actions.onEach {
            when (it) {
                is CloseEvent -> postEvent(CloseAction)
                is ChannelCreated -> {
                    // The new channel's id and object are wrapped with an unknown source location
                    // and the flag true.
                    postEvent(
                        ChannelNavigationResult(
                            it.channel.channelId,
                            it.channel,
                            SourceLocation.UNKNOWN,
                            true
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)

        // A null active channel sets hasChannel to false, and any non-null value sets it to true.
        channelRepo.activeChannel.onEach {
            setState {
                copy(hasChannel = it != null)
            }
        }.launchIn(viewModelScope)
    }

    fun showBottomBar(@StringRes textResId: Int) = setState {
        copy(showBottomBar = true, bottomBarTextResId = textResId)
    }

    fun updateLoadingVisibility(isLoading: Boolean) = setState {
        copy(isLoading = isLoading)
    }

    /**
     * fragmentViewModel creates this view model through this companion, which delegates
     * construction to HiltMavericksViewModelFactory.
     */
    companion object :
        MavericksViewModelFactory<CreateChannelV2ContainerViewModel, CreateChannelState>
        by HiltMavericksViewModelFactory(CreateChannelV2ContainerViewModel::class.java)
}
