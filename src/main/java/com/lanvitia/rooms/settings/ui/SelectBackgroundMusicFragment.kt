/*
 * Lets the user pick a background music track, play or pause it and see its volume by joining a
 * screen-local SelectBackgroundMusicViewModel to the parent ChannelViewModel. Row taps and
 * play/pause clicks go to the local view model, which emits events that are collected here and
 * turned into channel actions. Channel state flows back to set the initial track, the play/pause
 * icon and the volume slider. The channel id and current user id are read on each access from the
 * parent state, and the list and button are only usable after onViewCreated has set them up.
 */
package com.lanvitia.rooms.settings.ui

import control.PauseAudioMixing as MuteAllToggle
import app.action2.StartAudioMixing as StartChannelAudioMixing
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import l4.LiveChannelState
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicState
import com.lanvitia.android.extensions.bindClick as setDebouncedClick
import com.lanvitia.android.extensions.setupModels as setupMusicItemModels
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.SelectBackgroundMusicSettingsBinding
import ui.findAncestorFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.ui.rows.GroupingHelper
import rows.MusicItemRow
import nullsafe.orZero
import viewbinding.FragmentViewBindingProperty

class SelectBackgroundMusicFragment : Hilt_SelectBackgroundMusicFragment(R.layout.select_background_music_settings) {

    private val binding by FragmentViewBindingProperty(SelectBackgroundMusicSettingsBinding::class.java, this)
    private val viewModel: SelectBackgroundMusicViewModel by fragmentViewModel()
    val channelViewModel: ChannelViewModel by parentFragmentViewModel()
    /**
     * Read from the parent state on every access rather than cached.
     */
    private val channel get() = withState(channelViewModel) { it.channelId }

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * Falls back to zero through orZero when there is no control state or current user.
     */
    private val selfUserId get() = withState(channelViewModel) { it.controlState?.currentUser?.id.orZero() }

    fun handlePlayPause() {
        // A control state that is not a LiveChannelState counts as NOT_PLAYING.
        val currentState = withState(channelViewModel) {
            (it.controlState as? LiveChannelState)?.backgroundMusicState ?: ChannelBackgroundMusicState.NOT_PLAYING
        }
        val item = withState(viewModel) { it.selectedItem }
        // The trail is written only when a track is selected, and its name is the state being
        // switched to: PLAYING records BACKGROUND_MUSIC_PAUSED.
        if (item != null) {
            val nextState =
                when (currentState) {
                    ChannelBackgroundMusicState.PLAYING -> "BACKGROUND_MUSIC_PAUSED"
                    ChannelBackgroundMusicState.NOT_PLAYING -> "BACKGROUND_MUSIC_RESUMED"
                }
            actionTrailRecorder.record(nextState, selfUserId, channel, item.displayName, item.musicType.name)
        }
        // Sent even without a selection, carrying the state read before the click.
        viewModel.handle(SelectBackgroundMusicViewModel.OnPlayPauseClicked(currentState))
    }

    /**
     * Rebuilds the rows and enables play/pause only when the local state has a selection.
     */
    override fun invalidate() {
        binding.musicItems.requestModelBuild()
        withState(viewModel) { state ->
            binding.playPauseButton.isEnabled = state.hasSelection
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen has no bar button: the sheet's bar goes (the settings sheet's form of the bar's dismiss is reset).
        findAncestorFragment()?.reset()

        binding.back.setDebouncedClick(viewLifecycleOwner.lifecycleScope) { activity?.onBackPressed() }
        binding.volumeSlider.apply {
            // The range starts at 0.01, so values from the channel below that fall outside it.
            valueFrom = 0.01f
            valueTo = 1.0f
            addOnChangeListener(BackgroundMusicVolumeListener(this@SelectBackgroundMusicFragment))
        }
        binding.playPauseButton.setDebouncedClick(viewLifecycleOwner.lifecycleScope) {
            handlePlayPause()
        }

        // Only the first channel state selects the initially playing track.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // take(1) comes before mapNotNull, so if the first state is not live or has no
                // track, nothing is sent and later states are not tried. Each return to STARTED
                // runs the block again with the then-current state.
                channelViewModel.stateFlow
                    .take(1)
                    .mapNotNull { (it.controlState as? LiveChannelState)?.backgroundMusicTrack }
                    .collect {
                        viewModel.handle(SelectBackgroundMusicViewModel.OnInitialBackgroundTrackLoaded(it))
                    }
            }
        }

        binding.musicItems.setupMusicItemModels(this) {
            withState(viewModel) { state ->
                state.items.map { item ->
                    MusicItemRow().apply {
                        // Display names serve as row ids, so each name should be unique in the
                        // list.
                        id(item.displayName)
                        title(item.displayName)
                        selected(item.isSelected)
                        onClick { viewModel.handle(SelectBackgroundMusicViewModel.OnMusicItemSelected(item.musicType)) }
                    }
                }.also(GroupingHelper::applyGroupings).forEach { add(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events arrive only while the view is STARTED. StartAudioMixing carries its track
                // into StartChannelAudioMixing, and StopAudioMixing becomes MuteAllToggle.
                viewModel.events.collect { event ->
                    when (event) {
                        is SelectBackgroundMusicViewModel.StartAudioMixing -> channelViewModel.processAction(StartChannelAudioMixing(event.track))
                        SelectBackgroundMusicViewModel.StopAudioMixing -> channelViewModel.processAction(MuteAllToggle)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States that are not live are skipped. The icon shows pause while music plays and
                // play otherwise.
                channelViewModel.stateFlow.mapNotNull { it.controlState as? LiveChannelState }
                    .map { it.backgroundMusicState }
                    .collect { state ->
                        binding.playPauseButton.setImageResource(
                            when (state) {
                                ChannelBackgroundMusicState.PLAYING -> R.drawable.ic_glyph_player_pause
                                ChannelBackgroundMusicState.NOT_PLAYING -> R.drawable.ic_glyph_player_play
                            }
                        )
                    }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every volume in the channel state is pushed into the slider and the label.
                channelViewModel.stateFlow
                    .mapNotNull { it.controlState as? LiveChannelState }
                    .map { it.backgroundMusicTrackVolume }
                    .collect { setVolume(it) }
            }
        }

        // Logged once for each view creation, not on each return to STARTED.
        actionTrailRecorder.eventLogger.logEvent(
            "BACKGROUND_MUSIC_ENTERED",
            mapOf("user_id" to selfUserId, "channel" to channel)
        )
    }

    fun setVolume(newVolume: Float) {
       binding.volumeSlider.value = newVolume
       // The label is a truncated percentage: 0.375 becomes 37.5, and toInt gives 37.
       binding.volumeIndicator.text = (newVolume * 100).toInt().toString()
    }


}
