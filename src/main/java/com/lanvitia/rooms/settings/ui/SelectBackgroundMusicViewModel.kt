/*
 * Builds the list of background music tracks a user can pick from, and turns user actions into
 * start or stop audio-mixing events. On creation it fills state with one item per
 * ChannelBackgroundMusicType, labelled with a localized string, and starts collecting actions.
 * Selection actions mark only the item whose type matches the action. Picking a track also posts
 * StartAudioMixing, while play/pause either posts StopAudioMixing or restarts the selected track.
 * The view model plays no audio itself: it only posts events for whoever observes them.
 */
package com.lanvitia.rooms.settings.ui

import android.content.Context
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicState
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType
import com.lanvitia.app.R
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.Action as ViewAction

/**
 * The context is used only to resolve track names from string resources.
 */
class SelectBackgroundMusicViewModel(
    initialState: SelectBackgroundMusicViewState,
    private val context: Context,
) : BaseViewModel<SelectBackgroundMusicViewState>(initialState) {

    /**
     * When created we should set the items
     * on state using the [ChannelBackgroundMusicType]
     */
    init {
        // Each incoming action is dispatched by its type. The collection runs in viewModelScope,
        // so it stops when the view model is cleared.
        actions.onEach {
            when (it) {
                is OnInitialBackgroundTrackLoaded -> {
                    // Selection is recomputed over the whole list, so at most one item stays
                    // selected. For example, with JAZZ loaded, the JAZZ item becomes selected and
                    // LOUNGE and every other item become unselected.
                    setState {
                        val items = items.map { item ->
                            val isSelected: Boolean = item.musicType == it.musicType
                            item.copy(isSelected = isSelected)
                        }
                        copy(items = items)
                    }
                }
                is OnMusicItemSelected -> {
                    // The start event is posted before the selection changes in state, so
                    // observers take the track from the event rather than from state.
                    postEvent(StartAudioMixing(it.musicType))
                    setState {
                        val items = items.map { item ->
                            val isSelected: Boolean = item.musicType == it.musicType
                            item.copy(isSelected = isSelected)
                        }
                        copy(
                            items = items,
                        )
                    }
                }
                is OnPlayPauseClicked -> when (it.currentPlayState) {
                    // While playing, the button only stops mixing. The selection is kept, so a
                    // later press can resume the same track.
                    ChannelBackgroundMusicState.PLAYING -> {
                        postEvent(StopAudioMixing)
                    }
                    // If no item is selected, firstOrNull yields null and no event is posted.
                    ChannelBackgroundMusicState.NOT_PLAYING -> withState { state ->
                        state.items.firstOrNull {
                            it.isSelected
                        }?.musicType?.let {
                            postEvent(StartAudioMixing(it))
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)

        setState {
            // The order of values() sets the display order, with one item per constant.
            val items = ChannelBackgroundMusicType.values().map { type ->
                // Localized display name for each track type
                val name = when (type) {
                    ChannelBackgroundMusicType.LOUNGE -> R.string.background_music_track_lounge
                    ChannelBackgroundMusicType.JAZZ -> R.string.background_music_track_jazz
                    ChannelBackgroundMusicType.HAPPY -> R.string.background_music_track_happy
                    ChannelBackgroundMusicType.DREAM_MEDIDATE -> R.string.background_music_track_dream_medidate
                    ChannelBackgroundMusicType.FOCUS -> R.string.background_music_track_focus
                    ChannelBackgroundMusicType.FUNK -> R.string.background_music_track_funk
                    ChannelBackgroundMusicType.CHILL -> R.string.background_music_track_chill
                    ChannelBackgroundMusicType.RETRO -> R.string.background_music_track_retro
                    ChannelBackgroundMusicType.DREAMY -> R.string.background_music_track_dreamy
                    ChannelBackgroundMusicType.CHILL_BEATS -> R.string.background_music_track_chill_beats
                    ChannelBackgroundMusicType.ELEVATOR_JAZZ -> R.string.background_music_track_elevator_jazz
                    ChannelBackgroundMusicType.SOUL_LOUNGE -> R.string.background_music_track_soul_lounge
                    ChannelBackgroundMusicType.AMBIENT -> R.string.background_music_track_ambient
                    ChannelBackgroundMusicType.CLASSICAL_RELAXING -> R.string.background_music_track_classical_relaxing
                    ChannelBackgroundMusicType.CLASSICAL_ENERGETIC -> R.string.background_music_track_classical_energetic
                    ChannelBackgroundMusicType.CHILL_HOUSE -> R.string.background_music_track_chill_house
                    ChannelBackgroundMusicType.DEEP_LOUNGE -> R.string.background_music_track_deep_lounge
                    ChannelBackgroundMusicType.CHILL_HOP -> R.string.background_music_track_chill_hop
                    ChannelBackgroundMusicType.BEATS -> R.string.background_music_track_beats
                    ChannelBackgroundMusicType.LOFI -> R.string.background_music_track_lofi
                    ChannelBackgroundMusicType.MEDITATION -> R.string.background_music_track_meditation
                    ChannelBackgroundMusicType.CLASSICAL -> R.string.background_music_track_classical
                    ChannelBackgroundMusicType.HOLIDAY -> R.string.background_music_track_holiday
                    ChannelBackgroundMusicType.WISH_YOU_MERRY_XMAS -> R.string.background_music_track_wish_you_merry_xmas
                    ChannelBackgroundMusicType.JINGLE_BELLS -> R.string.background_music_track_jingle_bells
                    ChannelBackgroundMusicType.SLAY_BELLS -> R.string.background_music_track_slay_bells
                    ChannelBackgroundMusicType.HARK -> R.string.background_music_track_hark
                    ChannelBackgroundMusicType.CAROL_OF_THE_BELLS -> R.string.background_music_track_carol_of_the_bells
                }
                // Names are resolved once, at creation, so they follow the locale in force at that
                // moment.
                BackgroundMusicItemViewState(
                    context.getString(name),
                    musicType = type,
                    isSelected = false
                )
            }
            copy(items = items)
        }
    }

    /**
     * These are events for observers to act on: stop the current mix, or start mixing the given
     * track.
     */
    object StopAudioMixing : BannerEvent
    data class StartAudioMixing(val track: ChannelBackgroundMusicType) : BannerEvent

    /**
     * This carries the play state the UI currently shows, because the view model keeps no play
     * state of its own.
     */
    data class OnPlayPauseClicked(
        val currentPlayState: ChannelBackgroundMusicState,
    ) : ViewAction

    data class OnMusicItemSelected(
        val musicType: ChannelBackgroundMusicType,
    ) : ViewAction

    /**
     * This only updates the selection. Unlike OnMusicItemSelected, it posts no start event.
     */
    data class OnInitialBackgroundTrackLoaded(
        val musicType: ChannelBackgroundMusicType,
    ) : ViewAction

    /**
     * Any action is forwarded to processAction in BaseViewModel.
     */
    fun handle(action: ViewAction) = processAction(action)

    /**
     * Mavericks creates the view model through this companion, which delegates creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object Factory :
        MavericksViewModelFactory<SelectBackgroundMusicViewModel, SelectBackgroundMusicViewState> by HiltMavericksViewModelFactory<SelectBackgroundMusicViewModel, SelectBackgroundMusicViewState>(
            SelectBackgroundMusicViewModel::class.java
        )
}
