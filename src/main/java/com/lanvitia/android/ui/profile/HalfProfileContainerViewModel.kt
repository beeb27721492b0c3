/*
 * A Mavericks view model for the half profile container that listens on its action stream and
 * answers each ContainerAction by sending a ContainerEvent.
 */
package com.lanvitia.android.ui.profile

import factory.HiltMavericksViewModelFactory
import container.ContainerEvent
import container.ContainerAction
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.airbnb.mvrx.MavericksViewModelFactory
import app.action3.HalfProfileContainerViewState
import viewmodel.BaseViewModel

class HalfProfileContainerViewModel(initialState: HalfProfileContainerViewState) :
    BaseViewModel<HalfProfileContainerViewState>(initialState) {

    /**
     * Mavericks obtains instances through the Hilt-backed factory built for this class.
     */
    companion object : MavericksViewModelFactory<HalfProfileContainerViewModel, HalfProfileContainerViewState> by HiltMavericksViewModelFactory(HalfProfileContainerViewModel::class.java) {
        const val defaultIndex = 0
    }

    init {
        // Collection is launched in viewModelScope, so it stops once the view model is cleared.
        actions.onEach {
            when (it) {
                ContainerAction -> {
                    sendEvent(ContainerEvent)
                }
            }
        }.launchIn(viewModelScope)
    }
}
