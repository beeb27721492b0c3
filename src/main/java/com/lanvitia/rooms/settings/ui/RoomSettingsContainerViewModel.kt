/*
 * Holds the room settings container's screen state (bottom bar colour, text and visibility, plus a
 * loading flag) and changes it only through setState copies. From creation, the init block listens
 * to the base class's action stream within viewModelScope.
 */
package com.lanvitia.rooms.settings.ui

import com.airbnb.mvrx.MavericksViewModelFactory
import container.ContainerAction
import container.ContainerEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import factory.HiltMavericksViewModelFactory
import viewmodel.BaseViewModel

class RoomSettingsContainerViewModel(initialState: RoomSettingsContainerViewState) : BaseViewModel<RoomSettingsContainerViewState>(initialState) {

    init {
        // Forwards container actions to the view as an event
        actions.onEach { action ->
            if (action is ContainerAction) {
                // Any other action type is ignored, and every matching action sends the same
                // ContainerEvent value.
                sendEvent(ContainerEvent)
            }
        }.launchIn(viewModelScope)
    }

    fun showBottomBar(bgResId: Int, textResId: Int) {
        setState {
            copy(
                buttonBarColor = bgResId,
                buttonBarTextResId = textResId,
                showButtonBar = true
            )
        }
    }

    fun updateLoadingVisibility(show: Boolean) {
        setState {
            copy(showLoading = show)
        }
    }

    fun dismissBottomBar() {
        setState {
            // The colour is left as it was, so the next showBottomBar call must pass both
            // resources again.
            copy(showButtonBar = false, buttonBarTextResId = 0)
        }
    }

    /**
     * Mavericks creates this view model through the companion, which hands creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object ViewModelFactory :
        MavericksViewModelFactory<RoomSettingsContainerViewModel, RoomSettingsContainerViewState> by HiltMavericksViewModelFactory(
            RoomSettingsContainerViewModel::class.java
        )
}
