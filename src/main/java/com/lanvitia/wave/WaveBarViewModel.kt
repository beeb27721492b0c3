/*
 * Keeps the wave bar's view state in step with three sources: user actions, the current channel's
 * live control state, and the repo's sent waves. Actions toggle or reset isActive, the channel
 * chain follows only the newest channel and request, and sentWaves emissions are copied straight
 * into state. All three collections start in init and run in viewModelScope.
 */
package com.lanvitia.wave

import session.SessionComponent as ChannelControlComponent
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.channels.mvi.LiveControlModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import viewmodel.ViewModelFactory as AssistedViewModelFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import session.SessionComponent as WaveRepoProvider
import wave.WaveRepo
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import wavebar.WaveBarActive
import wavebar.WaveBarLoading
import app.wave2.WaveBarState as WaveBarViewState

class WaveBarViewModel @AssistedInject constructor(
    @Assisted initialState: WaveBarViewState,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<WaveBarViewState>(initialState) {

    /**
     * Looked up from the session component on first access; the sentWaves subscription in init
     * reads it, so the lookup happens during construction.
     */
    private val waveRepo: WaveRepo by lazy {
        EntryPoints.get(sessionComponentHandler, WaveRepoProvider::class.java).waveRepo()
    }

    init {
        actions.onEach {
            // WaveBarActive flips the flag, so two in a row restore the original value;
            // WaveBarLoading always ends with isActive false.
            when (it) {
                is WaveBarActive -> setState { copy(isActive = !isActive) }
                is WaveBarLoading -> {
                    // A failed refresh is ignored; the bar is reset either way.
                    runCatching { waveRepo.fetchSentWaves() }
                    // Runs only once fetchSentWaves has returned or thrown.
                    setState {
                        copy(isActive = false)
                    }
                }
            }
        }.launchIn(viewModelScope)

        // Every activeChannel emission switches to that channel's requests and state, dropping
        // the collection for the previous channel.
        EntryPoints.get(sessionComponentHandler, ChannelControlComponent::class.java).channelComponentHandler().componentFlow
            .flatMapLatest { activity ->
                activity?.channelRouter
                    ?.currentRequest
                    ?.flatMapLatest { next ->
                        (next as? LiveControlModel)
                            ?.stateFlow
                            ?: emptyFlow()
                    }
                    ?: emptyFlow()
            }
            .onEach {
                // When the channel or request is null or not a LiveControlModel, emptyFlow emits
                // nothing, so isSpeakerPresent keeps its last value.
                setState { copy(isSpeakerPresent = it.isSpeakerPresent()) }
            }
            .launchIn(viewModelScope)

        // Each emission replaces sentWaves whole, so an empty list clears it.
        waveRepo
            .sentWaves
            .onEach { waves ->
                setState {
                    copy(sentWaves = waves)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * create takes the initial state as the assisted argument, while sessionComponentHandler comes
     * from the graph.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<WaveBarViewModel, WaveBarViewState> {
        override fun create(state: WaveBarViewState): WaveBarViewModel
    }

    companion object : MavericksViewModelFactory<WaveBarViewModel, WaveBarViewState> by HiltMavericksViewModelFactory(
        WaveBarViewModel::class.java
    )
}
