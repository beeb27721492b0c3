/*
 * Saves a channel title when a SaveChannelTitle action arrives and reports the outcome through
 * events. In init the view model collects its actions flow in viewModelScope. For each
 * SaveChannelTitle it calls ChannelRepo with the current state's channel and the new title.
 * Success posts NavigateBackAfterSave with the submitted title, and failure posts an ErrorMessage
 * built by ErrorMessageFactory. While the call runs, showLoading is true.
 */
package com.lanvitia.rooms.settings.ui

import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.ChannelRepo
import session.SessionComponent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import components.entryPoint
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler

class SetChannelTitleViewModel @AssistedInject constructor(
    @Assisted initialState: SetChannelTitleViewState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<SetChannelTitleViewState>(initialState) {

    /**
     * The repo is resolved once at construction from the session entry point. Later actions reuse
     * this same instance.
     */
    private var channelRepo: ChannelRepo = sessionComponentHandler.entryPoint(SessionComponent::class.java).channelRepo()

    init {
        actions
            .onEach {
                // Any other action type passes through without effect.
                if (it is SaveChannelTitle) {
                    val action = it
                    suspend {
                        // awaitState is read inside the suspend block, so the channel used is the
                        // one in state when the call runs.
                        channelRepo.setChannelTitle(
                            awaitState().channel,
                            action.title
                        )
                    }.execute { response ->
                        when (response) {
                            is Success -> {
                                postEvent(NavigateBackAfterSave(newRoomTitle = action.title))
                            }

                            is Fail -> {
                                postEvent(ErrorMessage(message = errorMessageFactory.create(response.error)))
                            }
                            else -> Unit
                        }
                        // This reducer runs for each response. showLoading is true only while the
                        // response is Loading, and it becomes false after Success or Fail.
                        copy(showLoading = response is Loading)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    companion object SetChannelTitleFactory : MavericksViewModelFactory<SetChannelTitleViewModel, SetChannelTitleViewState> by HiltMavericksViewModelFactory(SetChannelTitleViewModel::class.java)

    data class SaveChannelTitle(val title: String) : Action

    data class NavigateBackAfterSave(val newRoomTitle: String) : BannerEvent
}
