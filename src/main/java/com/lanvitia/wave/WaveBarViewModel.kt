package com.lanvitia.wave

// waits for the per-room component (part D): import channel.ChannelControlComponent
// waits for the per-room component (part D): import bindings.ViewBindings
import com.airbnb.mvrx.MavericksViewModelFactory
// waits for the per-room component (part D): import com.lanvitia.android.channels.mvi.LiveControlModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import viewmodel.ViewModelFactory as AssistedViewModelFactory
import factory.HiltMavericksViewModelFactory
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
     * Looked up on first access, which happens during init through the observeWaves call below.
     */
    private val waveRepo: WaveRepo by lazy {
        EntryPoints.get(sessionComponentHandler, WaveRepoProvider::class.java).waveRepo()
    }

    init {
        actions.onEach {
            when (it) {
                is WaveBarActive -> setState { copy(isActive = !isActive) }
                is WaveBarLoading -> {
                    // A failed refresh is ignored; the bar is reset either way.
                    runCatching { waveRepo.fetchSentWaves() }
                    // Runs only after refresh returns or throws, so the bar stays active while the
                    // refresh is in progress.
                    setState {
                        copy(isActive = false)
                    }
                }
            }
        }.launchIn(viewModelScope)

        // Every activeChannel emission starts new collectors for that channel's requests and
        // state, all tied to viewModelScope.
        // waits for the per-room component (part D): EntryPoints.get(sessionComponentHandler, ChannelControlComponent::class.java).channelStore().activeChannel
        // waits for the per-room component (part D): .onEach { activity ->
        // waits for the per-room component (part D): activity?.let { ViewBindings.channelComponent(it) }?.channelRouter()
        // waits for the per-room component (part D): ?.currentRequest
        // waits for the per-room component (part D): ?.onEach { next ->
        // waits for the per-room component (part D): (next as? LiveControlModel)
        // waits for the per-room component (part D): ?.stateFlow
        // waits for the per-room component (part D): ?.onEach {
        // waits for the per-room component (part D): // Only reached when the channel, its router and a LiveControlModel
        // waits for the per-room component (part D): // request are all present; a null at any step leaves
        // waits for the per-room component (part D): // isSpeakerPresent unchanged.
        // waits for the per-room component (part D): setState { copy(isSpeakerPresent = it.isSpeakerPresent()) }
        // waits for the per-room component (part D): }
        // waits for the per-room component (part D): ?.launchIn(viewModelScope)
        // waits for the per-room component (part D): }
        // waits for the per-room component (part D): ?.launchIn(viewModelScope)
        // waits for the per-room component (part D): }
        // waits for the per-room component (part D): .launchIn(viewModelScope)

        // Each emitted list replaces sentWaves whole rather than being merged.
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
     * The initial state is supplied at creation; the session handler is injected.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<WaveBarViewModel, WaveBarViewState> {
        override fun create(state: WaveBarViewState): WaveBarViewModel
    }

    /**
     * Mavericks creates this view model through the companion, which hands construction to Hilt.
     */
    companion object : MavericksViewModelFactory<WaveBarViewModel, WaveBarViewState> by HiltMavericksViewModelFactory(
        WaveBarViewModel::class.java
    )
}
