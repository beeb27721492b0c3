/*
 * Runs a replay channel screen: it builds an audio player from the summary's audio URL, restores a
 * start position and pushes every player snapshot into Mavericks state through PlayerStateReducer.
 * When the summary lists chunks, a TimeMachine driven by the playhead emits channel snapshots, and
 * the chunk under the playhead is fetched into chunkResponses. The action collector in init routes
 * screen actions to the private handlers, and those handlers post player calls onto the player's
 * handler thread. Playback starts only when the first non-empty replayer map arrives. leaveChannel
 * runs its body at most once, guarded by receivedLeaveSignal, and then nulls audioPlayer, so later
 * player actions do nothing.
 */
package com.lanvitia.android.channels.replay.mvi

import android.net.Uri
import app.action2.BaseChannelViewModel
import app.action2.LeaveChannel
import channelactions.PlayerReleased
import channelactions.PlayerRequested
import channelactions.SeekBack
import channelactions.SkipToNextSpeaker
import channelactions.TogglePlaybackSpeed
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.replay.ReplayChunk
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.channels.replay.ReplayPingClient
import com.lanvitia.android.channels.repos.ReplaySpeakerStateDataSource
import com.lanvitia.android.core.replay.TimeMachine
import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.user.model.User
import com.lanvitia.audio.AudioPlayer
import com.lanvitia.audio.PlayerEventListener
import com.google.android.exoplayer2.MediaItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import errors.ErrorMessageFactory
import events.HideFromAudience
import events.PlayerAvailable
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.logging2.Logger
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import playback.HLSReplayPlayerSource
import preferences.ReplayPreferences
import app.replay.ReplaySnapshot as ChannelState
import app.replay.ReplayChannelState as ReplayControlState
import com.airbnb.mvrx.MavericksViewModelFactory
import usersession.Session
import usersession.UserSession as SignedIn
import usersession.SignedOutSession as SignedOut
import p4.ChannelController as SpeakerStateDataSource
import speakers.EmptySpeakerStateDataSource
import release.ReleaseCompletable
import viewmodel.ViewModelFactory
import java.util.concurrent.TimeUnit

class ReplayControlModel @AssistedInject constructor(
  @Assisted initialState: ReplayControlState,
  releaseCompletable: ReleaseCompletable,
  private val coroutineScope: CoroutineScope,
  internal val errorMessageFactory: ErrorMessageFactory,
  audioPlayerFactory: AudioPlayer.AudioPlayerFactory,
  private val replayPingClientFactory: ReplayPingClient.Factory,
  internal val channelRepo: ChannelRepo,
  private val actionTrailRecorder: ActionTrailRecorder,
  private val replayPreferences: ReplayPreferences,
  session: Session,
  playerNotificationManager: PlayerNotificationManager
) : BaseChannelViewModel<ReplayControlState>(initialState) {
  /**
   * The when is exhaustive over SignedIn and the SignedOut object, and gives null for a signed-out
   * viewer.
   */
  internal val userId: Int? = when (session) {
    is SignedIn -> session.user.id
    SignedOut -> null
  }

  /**
   * togglePlaybackSpeed cycles through this list in order and wraps from the last entry back to
   * the first.
   */
  private val playbackSpeeds = listOf(1F, 1.5F, 2f)

  /**
   * Replaced in init only when the summary lists chunks; otherwise createController hands out the
   * empty source.
   */
  private var speakerStateDataSource: SpeakerStateDataSource = EmptySpeakerStateDataSource

  // Replayers of the channel; playback starts once the first non-empty map arrives
  private val replayersFlow = MutableStateFlow<Map<Int, User>>(emptyMap())

  /**
   * Assigned in init's player block before any collector that reads it is launched.
   */
  private lateinit var playheadTime: Flow<Long>
  /**
   * Stays null when the replay summary has no chunk list.
   */
  internal var timeMachine: TimeMachine<Long, ChannelState>? = null

  // Each chunk's load, under its summary; a chunk is fetched once
  internal val chunkResponses = MutableStateFlow<Map<ReplayChunkSummary, Async<ReplayChunk>>>(emptyMap())

  /**
   * Assigned only when the summary lists chunks; reading it otherwise throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var currentChunkSummary: Flow<ReplayChunkSummary>

  /**
   * Null again after leaveChannel, and every handler goes through ?. so actions become no-ops once
   * the player is released.
   */
  private var audioPlayer: AudioPlayer? = null

  init {
    channelRepo.setChannel(initialState.channel)

    // A scope release becomes a LeaveChannel with SCOPE_RELEASE, which saves the position but
    // keeps the repo's current channel.
    releaseCompletable.completable.invokeOnCompletion {
      dispatch(LeaveChannel(LeaveReason.SCOPE_RELEASE, null))
    }

    actions
      .onEach { action ->
        when (action) {
          is LeaveChannel -> leaveChannel(action.reason, action.sourceLocation)
          // Re-posts the live player so a screen that attaches late can bind to it; after release
          // nothing is posted.
          PlayerRequested -> audioPlayer?.let { postEvent(PlayerAvailable(it)) }
          SeekBack -> seekback()
          SkipToNextSpeaker -> skipToNextSpeaker()
          TogglePlaybackSpeed -> togglePlaybackSpeed()
          HideFromAudience -> hideFromAudience()
          else -> Unit
        }
      }
      .launchIn(viewModelScope)

    initialState.replaySummary.audioURL.let { audioUrl ->
      // Player set up
      val player = audioPlayerFactory.create(HLSReplayPlayerSource(audioUrl), playerNotificationManager)
      player.exoPlayer.addListener(PlayerEventListener(player))
      val mediaItem = MediaItem.Builder()
        .setUri(player.source.playUrl?.let { Uri.parse(it) })
        .setMimeType(player.source.mimeType)
        .build()
      // The media item is set and prepared so it starts loading, but play is deferred until
      // replayers arrive.
      player.exoPlayer.setMediaItems(listOf(mediaItem))
      player.exoPlayer.prepare()
      // The media session and the notification both drive the forwarding player rather than the
      // raw ExoPlayer.
      player.mediaSessionConnector.setPlayer(player.forwardingPlayer)
      player.notificationManager.setPlayer(player.forwardingPlayer)
      player.startPlaybackUpdates()
      postEvent(PlayerAvailable(player))

      // An explicit start time wins and is converted to ms, e.g. 90 s gives 90000 ms; otherwise
      // the position saved under the channel id is used, defaulting to 0.
      initialState.startTimeAtSec?.let {
        player.postPosition(TimeUnit.SECONDS.toMillis(it))
      } ?: run {
        player.postPosition(replayPreferences.sharedPreferences.getLong(initialState.channel.channelId, 0L))
      }

      playheadTime = player.publicState.map { it.position }
      initialState.replaySummary.chunks?.let { chunkSummaries ->

        val machine = TimeMachine<Long, ChannelState>(coroutineScope, playheadTime, ChannelState())
        timeMachine = machine
        // The machine's state at the playhead fills the room's audience.
        machine.output
          .onEach { ReplayControlModelSyncReplayMetadata4(this@ReplayControlModel)(Success(it)) }
          .launchIn(viewModelScope)

        // From here on createController returns a source backed by this machine.
        speakerStateDataSource = ReplaySpeakerStateDataSource(machine)

        // Picks the last summary starting at or before the playhead; with starts 0, 60000 and
        // 120000 and a time of 75000 this yields the 60000 chunk. A time before the first start
        // gives null, which mapNotNull drops.
        currentChunkSummary = playheadTime.mapNotNull { time ->
          chunkSummaries.lastOrNull { it.startMilliseconds <= time }
        }

        // There is no distinctUntilChanged, so every position tick re-sets currentChunk, even when
        // the chunk is unchanged.
        currentChunkSummary
          .onEach { chunk -> setState { copy(currentChunk = chunk) } }
          .launchIn(viewModelScope)

        // The check reads chunkResponses at each emission, so it only suppresses a repeat once an
        // entry for that summary is stored.
        currentChunkSummary
          .filter { chunk -> chunk !in chunkResponses.value }
          .onEach { chunk ->
            suspend { channelRepo.getReplayChunk(initialState.channelId, chunk.id) }
              .execute(reducer = ReplayControlModelLoadChunkReducer(this@ReplayControlModel, chunk))
          }
          .launchIn(viewModelScope)
      }

      player.publicState
        .onEach { setState(PlayerStateReducer(it)) }
        .launchIn(viewModelScope)

      // Persist the playhead position at most every 15 seconds
      player.publicState
        .sample(TimeUnit.SECONDS.toMillis(15L))
        .onEach { replayPreferences.setPosition(initialState.channelId, it.position) }
        .launchIn(viewModelScope)

      // Ping client
      replayPingClientFactory.create(initialState.channelId, playheadTime, player.seekFlow)

      // Logging
      player.eventFlow
        .onEach { Logger.i("Replay Audio Player state: %s", it) }
        .launchIn(viewModelScope)

      // Published only after every player flow is wired.
      audioPlayer = player
    }

    initialState.replaySummary.primarySpeakerListUrl.let { replayId ->
      suspend { GetPrimarySpeakersRequest(this, replayId)() }
        .execute(reducer = GetPrimarySpeakersReducer(this))
    }

    val channelId = initialState.channel.channelId
    // On Success, replayersFlow is keyed by user id, so a duplicate id keeps the last user; every
    // Async state, Loading and Fail included, still reaches GetChannelReplayersReducer.
    suspend { channelRepo.getChannelReplayers(channelId) }
      .execute { replayers ->
        if (replayers is Success) {
          replayersFlow.value = replayers().users.associateBy { it.id }
        }
        GetChannelReplayersReducer(this@ReplayControlModel)(this, replayers)
      }

    // Starts playback exactly once; if the fetch fails or returns no users, play is never called
    // here.
    replayersFlow
      .filter { it.isNotEmpty() }
      .take(1)
      .onEach {
        // ExoPlayer calls are posted to the player's handler thread, as in the other handlers.
        audioPlayer?.let { player -> player.handler.post { player.exoPlayer.play() } }
      }
      .launchIn(viewModelScope)

    // Refreshes the notification whenever selfUser changes; it is collected in the injected
    // coroutineScope, not viewModelScope, so its lifetime follows that scope.
    stateFlow
      .filterIsInstance<ReplayControlState>()
      .map { it.selfUser }
      .distinctUntilChanged()
      .onEach {
        audioPlayer?.notificationManager?.invalidate()
      }
      .launchIn(coroutineScope)
  }

  /**
   * Returns whichever source is set when called.
   */
  override fun createController(): SpeakerStateDataSource = speakerStateDataSource

  private fun seekback() {
    // Saves the current position before seeking, using 0 when currentTimeMs is null.
    withState { state -> replayPreferences.setPosition(state.channelId, state.currentTimeMs ?: 0L) }
    // The jump size is the player's configured seek-back increment.
    audioPlayer?.let { player -> player.handler.post { player.exoPlayer.seekBack() } }
  }

  private fun skipToNextSpeaker() {
    // PlayerStateReducer keeps only speakers after the playhead, so the first remaining one is the
    // target; an empty list leaves playback alone.
    withState { state ->
      val next = state.replayRemainingSpeakers.firstOrNull() ?: return@withState
      audioPlayer?.postPosition(next.deltaTime)
    }
  }

  private fun togglePlaybackSpeed() {
    withState { state ->
      val next = playbackSpeeds[(playbackSpeeds.indexOf(state.replayPlaybackSpeed) + 1) % playbackSpeeds.size]
      audioPlayer?.let { player -> player.handler.post { player.exoPlayer.setPlaybackSpeed(next) } }
    }
  }

  private fun hideFromAudience() {
    // The server hides the listener (HideFromAudienceAction); its reducer marks the state and tells the screen.
    withState { state ->
      if (!state.receivedLeaveSignal) {
        HideFromAudienceRequest(this, state).execute(reducer = HideFromAudienceReducer(this))
      }
    }
  }

  fun leaveChannel(reason: LeaveReason, sourceLocation: SourceLocation?) {
    Logger.i("Received leave signal, reason: %s", reason.value)
    withState { state ->
      if (!state.receivedLeaveSignal) {
        // Set first, so a later LeaveChannel, such as the scope release after a user leave, skips
        // this whole block.
        setState { copy(receivedLeaveSignal = true) }
        // Reads the position before release and falls back to 0 when no player exists.
        val offsetMs = audioPlayer?.position ?: 0L
        actionTrailRecorder.analytics.trackEvent(
          "replay_channel_leave",
          mapOf("channel" to state.channel.channelId, "offsetMs" to offsetMs)
        )
        replayPreferences.setPosition(state.channel.channelId, offsetMs)

        // Release the player on its own thread
        audioPlayer?.let { player ->
          player.playbackUpdatesJob?.cancel()
          player.handler.post { player.exoPlayer.release() }
        }
        // Cleared at once, although the release itself runs later on the handler thread.
        audioPlayer = null
        postEvent(PlayerReleased)

        // Only non-scope-release leaves clear the repo's channel.
        if (reason != LeaveReason.SCOPE_RELEASE) {
          channelRepo.setChannel(null)
        }
        viewModelScope.launch {
          channelRepo.leaveReplayChannel(state.channel.channelId, offsetMs)
        }
      }
    }
  }

  /**
   * Lets code outside the class apply reducers to this model's state.
   */
  internal fun updateState(reducer: ReplayControlState.() -> ReplayControlState) = setState(reducer)

  /**
   * Assisted factory that builds the model from its initial state.
   */
  @AssistedFactory
  interface Factory : ViewModelFactory<ReplayControlModel, ReplayControlState> {
    override fun create(state: ReplayControlState): ReplayControlModel
  }

  /**
   * Lets Mavericks obtain instances through Hilt.
   */
  companion object : MavericksViewModelFactory<ReplayControlModel, ReplayControlState>
  by HiltMavericksViewModelFactory(ReplayControlModel::class.java)
}

/**
 * Routes reducer calls from outside the class through updateState.
 */
fun ReplayControlModel.setState(reducer: ReplayControlState.() -> ReplayControlState) = updateState(reducer)

/**
 * Runs block with the model's current state via Mavericks' withState.
 */
fun ReplayControlModel.withState(block: (ReplayControlState) -> Unit) = com.airbnb.mvrx.withState(this, block)
