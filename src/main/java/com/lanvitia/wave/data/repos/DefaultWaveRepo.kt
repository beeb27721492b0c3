/*
 * Keeps local stores of sent and received waves in step with a remote wave data source and a
 * pub/sub event stream. It exposes the stores as flows that drop suspended waves and waves
 * involving any id in userCache.idSet. On construction it starts collecting pub/sub events and
 * connection state in coroutineScope, then launches a fetch of received waves followed by sent
 * waves. Single-wave actions pass a store action to submitWithRemote together with a block that
 * calls the server and returns the actions to apply. Bulk suspend, unsuspend and cancel call the
 * server first and change the store only after that call succeeds.
 */
package com.lanvitia.wave.data.repos

import com.lanvitia.android.core.storage.Store
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.data.repos.UserCache
import com.lanvitia.android.user.model.User
import com.lanvitia.pubsub.user.wave.models.NewReceivedWave
import com.lanvitia.pubsub.user.wave.models.ReceivedWaveCancelled
import com.lanvitia.pubsub.user.wave.models.ReceivedWaveSuspended
import com.lanvitia.pubsub.user.wave.models.SentWaveAccepted
import com.lanvitia.pubsub.user.wave.models.SentWaveSuspended
import com.lanvitia.pubsub.user.wave.models.SentWaveUnsuspended
import com.lanvitia.wave.data.models.local.AcceptedWave
import com.lanvitia.wave.data.models.local.ReceivedWave
import com.lanvitia.wave.data.models.local.SentWave
import com.lanvitia.wave.data.models.remote.request.AcceptWaveRequest
import com.lanvitia.wave.data.models.remote.request.SendEvneBexWaveRequest
import com.lanvitia.wave.data.models.remote.request.SendWaveRequest
import com.lanvitia.wave.data.models.remote.request.WaveRequest
import com.lanvitia.wave.data.network.WaveDataSource
import app.logging2.Logger
import presence.UserPresence
import app.pubsub2.PubSubRepository
import wave.WaveRepo
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DefaultWaveRepo(
  private val dataSource: WaveDataSource,
  private val sentWavesStore: Store<Int, SentWave>,
  private val receivedWavesStore: Store<Int, ReceivedWave>,
  private val userPresenceStore:Store<Int, UserPresence>,
  private val coroutineScope: CoroutineScope,
  userCache: UserCache,
  pubSubClient: PubSubRepository
): WaveRepo {
  /**
   * Timestamp of the last PubNub connection, null while disconnected.
   */
  private var pubNubConnectedAt:Long? = null
  /**
   * Set only after a fetch finishes without throwing, and compared with pubNubConnectedAt to
   * decide whether a fetch can be skipped. For example, connected at 1000 and fetched at 1500
   * means the next fetch is skipped; a reconnect at 2000 makes 1500 older, so the fetch runs
   * again.
   */
  private var sentWavesFetchedAt:Long? = null
  private var receivedWavesFetchedAt:Long? = null

  /**
   * These shared flows have no replay, so an event emitted while nothing is collecting is not kept
   * for later collectors.
   */
  private val acceptedWavesFlow = MutableSharedFlow<AcceptedWave>()
  override val acceptedWaves = acceptedWavesFlow

  private val newReceivedWavesFlow = MutableSharedFlow<ReceivedWave>()
  override val newReceivedWaves = newReceivedWavesFlow

  private val sentWaveSuspensionsFlow = MutableSharedFlow<Int>()
  override val sentWaveSuspensions = sentWaveSuspensionsFlow

  /**
   * False by default. Updated from the server's responses when fetching or sending waves.
   */
  private val wavesSuspendedState = MutableStateFlow(false)

  override val wavesSuspended = wavesSuspendedState

  /**
   * combine recomputes the list whenever either the stored map or the id set changes, so adding an
   * id to the set hides that user's waves without touching the store.
   */
  override val sentWaves = sentWavesStore.flow.combine(userCache.idSet) { waves, blockedUsers ->
    waves.values.filter { !blockedUsers.contains(it.toUser.id) && !it.suspended }
  }

  override val receivedWaves = receivedWavesStore.flow.combine(userCache.idSet) { waves, blockedUsers ->
    waves.values.filter { !blockedUsers.contains(it.fromUser.id) && !it.suspended }
  }

  /**
   * Cached after the first hasActiveSentWaves call so every caller shares one StateFlow.
   */
  private var activeSentWavesState: StateFlow<Boolean>? = null

  /**
   * The first call builds a StateFlow in coroutineScope and later calls reuse it; the initial value
   * is read first so value is correct before the collection starts.
   */
  override suspend fun hasActiveSentWaves(): StateFlow<Boolean> {
    activeSentWavesState?.let { return it }
    val initialValue = sentWavesStore.flow.first()?.containsActiveWave() ?: false
    return sentWavesStore.flow.map { it.containsActiveWave() }
      .stateIn(coroutineScope, SharingStarted.Eagerly, initialValue)
      .also { activeSentWavesState = it }
  }

  init {
    pubSubClient.observeState()
      .onEach {
        when (it) {
          is NewReceivedWave -> {
            // The event is stored under its userId key, so a later event from the same sender
            // replaces the earlier wave.
            val receivedWave = it.toReceivedWave()
            receivedWavesStore.submit(listOf(Store.Action.Add(receivedWave)))

            // A wave arriving live is treated as just sent, so presence starts at 0 minutes;
            // fetched waves instead use minutes since creation.
            userPresenceStore.submit(listOf(Store.Action.Add(UserPresence(it.userId, 0))))

            // Only events flagged isNew reach newReceivedWaves; other events still update the
            // store.
            if (it.isNew) {
              newReceivedWavesFlow.emit(it.toReceivedWave())
            }
          }
          is ReceivedWaveSuspended -> {
            // The update lambda yields null when no received wave is stored for that sender.
            receivedWavesStore.submit(listOf(Store.Action.Update(it.fromUserId) { lastValue ->
              lastValue?.copy(suspended = true)
            }))
          }
          is ReceivedWaveCancelled -> {
            receivedWavesStore.submit(listOf(Store.Action.Remove(it.fromUserId)))
          }
          is SentWaveAccepted -> {
            //since we haven't deleted the sent wave yet this should exist in our storage.
            val wave = sentWavesStore.observe(it.toUserId).first()
            // The sent wave is removed whether or not isAccepted is true; only an accepted one is
            // emitted.
            sentWavesStore.submit(listOf(Store.Action.Remove(it.toUserId)))
            if (it.isAccepted) {
              acceptedWavesFlow.emit(AcceptedWave(
                id = it.toUserId,
                channelId = it.channelId,
                user = wave?.toUser
              ))
            }
          }
          is SentWaveSuspended -> {
            //they suspended their waves, find it in sent waves update that
            sentWavesStore.submit(listOf(Store.Action.Update(it.toUserId) { lastValue ->
              lastValue?.withSuspended(true)
            }))
            // The id is emitted after the store update has been submitted.
            sentWaveSuspensionsFlow.emit(it.toUserId)
          }
          is SentWaveUnsuspended -> {
            //they unsuspended their waves, find it in sent waves update that
            sentWavesStore.submit(listOf(Store.Action.Update(it.toUserId) { lastValue ->
              lastValue?.withSuspended(false)
            }))
          }
        }
      }.launchIn(coroutineScope)

    pubSubClient.observeConnected()
      .onEach { connected ->
        Logger.shared.log("Wave repo connected to pubnub: $connected")
        // Setting null on disconnect turns off the skip checks in both fetch methods, so every
        // fetch runs until the next connection.
        pubNubConnectedAt = if (connected) System.currentTimeMillis() else null
      }.launchIn(coroutineScope)

    coroutineScope.launch {
      // runCatching discards any failure. If the received-waves fetch throws, the sent-waves fetch
      // is not attempted.
      runCatching {
        fetchReceivedWaves()
        fetchSentWaves()
      }
    }
  }

  override suspend fun suspendWaves() {
    // With no unsuspended sent wave there is nothing to suspend, so no request is made. If the
    // server call fails, getOrThrow throws before the store is changed.
    if (!hasActiveSentWaves().value) return
    dataSource.suspendWaves().getOrThrow()
    sentWavesStore.updateAll { lastValueForKey ->
      lastValueForKey?.withSuspended(true)
    }
  }

  override suspend fun unsuspendWaves() {
    // Runs only when at least one stored sent wave is suspended.
    if (!hasSuspendedSentWaves()) return
    dataSource.unsuspendWaves().getOrThrow()
    sentWavesStore.updateAll { lastValueForKey ->
      lastValueForKey?.withSuspended(false)
    }
  }

  override suspend fun cancelWaves() {
    dataSource.cancelWaves().getOrThrow()
    // Clears every stored sent wave, and only after the server call has succeeded.
    sentWavesStore.clear()
  }

  override fun wavedAtUser(userId: Int?): Flow<Boolean> {
    // A null userId always maps to false. Because this reads the filtered sentWaves, suspended
    // waves and waves to users in the id set count as not waved at.
    return sentWaves.map { sentWaves ->
      sentWaves.any { wave -> userId != null && wave.toUser.id == userId }
    }
  }

  override fun sendWave(user: User, location: SourceLocation) {
    // A user without an id is ignored, and no wave is stored or sent.
    val userId = user.id ?: return
    val wave = SentWave(
      toUser = user,
      id = userId,
      suspended = false,
      sent = OffsetDateTime.now()
    )
    sentWavesStore.submitWithRemote(listOf(Store.Action.Add(wave)), {
      // When the response carries a suspend value, it overwrites wavesSuspended; a null value
      // leaves the current state unchanged.
      val sendWaveResponse = dataSource.sendWave(SendWaveRequest(userId, location)).getOrThrow()
      sendWaveResponse.suspend?.let {
        wavesSuspendedState.value = it
      }
      listOf(Store.Action.Add(wave))
    })
  }

  override suspend fun fetchSentWaves() {
    // Skip the fetch if we already fetched after connecting to PubNub
    val pubNubConnectedAt = this.pubNubConnectedAt
    // While disconnected, pubNubConnectedAt is null and the fetch always runs.
    if (pubNubConnectedAt != null) {
      val lastFetchedRequestedAt = sentWavesFetchedAt
      if (lastFetchedRequestedAt != null && lastFetchedRequestedAt > pubNubConnectedAt) {
        Logger.shared.log("Waves: Skipping get_initiated_waves, connected to PubNub")
        return
      }
    }

    val sentWaves = dataSource
      .getSentWaves()
      .getOrThrow()

    sentWaves.waves.forEach {
      // A wave missing toUser or toUserId throws, which stops the loop. Waves already submitted
      // stay in the store, and sentWavesFetchedAt is not updated.
      val basicUser = it.toUser?: throw IllegalArgumentException("Required value was null.")
      val userId = it.toUserId?: throw IllegalArgumentException("Required value was null.")

      val wave = SentWave(
        toUser = basicUser.copy(id = userId),
        id = userId,
        suspended = it.suspended,
        sent = it.createdAt
      )
      // Each returned wave is added on its own. Stored waves absent from the response are left as
      // they are.
      sentWavesStore.submit(listOf(Store.Action.Add(wave)))
    }

    sentWaves.wavesSuspended?.let {
      wavesSuspendedState.value = it
    }

    sentWavesFetchedAt = System.currentTimeMillis()
  }

  override fun sendWaveAtEvneBexUser(
    user: User,
    evneBexId: Long
  ) {
    val location = SourceLocation.PROFILE
    val userId = user.id ?: return
    // Same optimistic flow as sendWave, tagged with evneBexId and always sent from
    // SourceLocation.PROFILE.
    val wave = SentWave(user, userId, false, OffsetDateTime.now(), evneBexId, null)
    sentWavesStore.submitWithRemote(listOf(Store.Action.Add(wave)), {
      val sendWaveResponse = dataSource
        .sendEvneBexWave(
          SendEvneBexWaveRequest(
            toUserId = userId,
            evneBexId = evneBexId,
            messageId = null,
            source = location
          )
        )
        .getOrThrow()

      sendWaveResponse.suspend?.let {
        wavesSuspendedState.value = it
      }
      listOf(Store.Action.Add(wave))
    })
  }

  override suspend fun acceptWave(
    fromUserId: Int,
    conversationId: String,
    sourceLocation: SourceLocation
  ): RemoteChannelInRoomWithAccess {
    // The server call is made once, up front. Its result is checked inside the remote block and
    // again for the return value, so a failure throws in both places.
    val acceptResponse = dataSource
      .acceptWave(AcceptWaveRequest(fromUserId, conversationId, sourceLocation))
    receivedWavesStore.submitWithRemote(listOf(Store.Action.Remove(fromUserId)), {
      acceptResponse.getOrThrow()
      listOf(Store.Action.Remove(fromUserId))
    })
    return acceptResponse.getOrThrow()
  }

  override fun cancelWave(toUserId: Int) {
    // The remote block returns the same Remove action after the server call succeeds.
    sentWavesStore.submitWithRemote(listOf(Store.Action.Remove(toUserId)), {
      dataSource.cancelWave(WaveRequest(toUserId)).getOrThrow()
      listOf(Store.Action.Remove(toUserId))
    })
  }

  override suspend fun receivedWave(fromUserId: Int): ReceivedWave? {
    // Searches the filtered flow, so a suspended wave or a wave from a user in the id set returns
    // null.
    return receivedWaves.first()?.firstOrNull { it.fromUser.id == fromUserId }
  }

  override suspend fun fetchReceivedWaves() {
    // Skip the fetch if we already fetched after connecting to PubNub
    val pubNubConnectedAt = this.pubNubConnectedAt
    if (pubNubConnectedAt != null) {
      val lastFetchedRequestedAt = receivedWavesFetchedAt
      if (lastFetchedRequestedAt != null && lastFetchedRequestedAt > pubNubConnectedAt) {
        Logger.shared.log("Waves: Skipping get_received_waves, connected to PubNub")
        return
      }
    }

    // Follows the same skip, null-check and partial-failure rules as fetchSentWaves, but builds
    // ReceivedWave with a UserInStatus.
    val allWaves = dataSource.getReceivedWaves().getOrThrow()
    allWaves.waves.forEach {
      val basicUser = it.fromUser ?: throw IllegalArgumentException("Required value was null.")
      val userId = it.fromUserId ?: throw IllegalArgumentException("Required value was null.")

      val userInStatus = UserInStatus(
        id = userId,
        name = basicUser.name,
        photoUrl = basicUser.photoUrl,
        username = basicUser.username
      )

      val wave = ReceivedWave(
        fromUser = userInStatus,
        id = userId,
        waveId = it.waveId,
        suspended = it.suspended,
        sent = it.createdAt,
      )
      receivedWavesStore.submit(listOf(Store.Action.Add(wave)))

      // Computes between(createdAt, now), so a wave created 5 minutes ago gives 5.
      val minutesAgoStart = ChronoUnit.MINUTES.between(it.createdAt, OffsetDateTime.now()).toInt()
      // Presence starts at the wave's age in minutes, so a wave created 5 minutes ago stores 5.
      userPresenceStore.submit(listOf(Store.Action.Add(UserPresence(userId, minutesAgoStart))))
    }
    receivedWavesFetchedAt = System.currentTimeMillis()
  }

  /**
   * An empty map gives false; otherwise true when at least one wave is unsuspended.
   */
  fun Map<Int, SentWave>.containsActiveWave() = this.values.any { !it.suspended }

  /**
   * A null or empty store gives false.
   */
  suspend fun hasSuspendedSentWaves() = sentWavesStore.flow.first()?.values?.any { it.suspended } ?: false

  /**
   * Live waves are always stored as unsuspended. No sent time is passed, so ReceivedWave's default
   * for it applies.
   */
  fun NewReceivedWave.toReceivedWave() = ReceivedWave(
        fromUser = UserInStatus(
          id = userId,
          name = name,
          photoUrl = photoUrl,
          username = username
        ),
        id = userId,
        waveId = waveId,
        suspended = false,
        evneBexName = evneBexName
      )
}
