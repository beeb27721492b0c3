/*
 * Joins an audio session over WebRTC with two peer connections: a publisher that carries the local
 * microphone track and a subscriber that receives remote tracks. Both are negotiated through one
 * bidirectional gRPC signal stream. joinChannelSync builds both connections and loads the server
 * URL and token. startSignalingToSfu then opens the stream, which reads from requestFlow, sends
 * the publisher's offer in a join request, and answers server replies and offers as they arrive.
 * Signaling, track changes and teardown run on a single-threaded scope, so the nullable connection
 * fields change in order; disconnect nulls them and cancels the periodic jobs. Mute state travels
 * over the data channel, and volume, mute and error events are exposed as flows.
 */
package com.lanvitia.ultravox

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.lanvitia.audio.RtcError
import com.lanvitia.audio.model.Sound
import com.lanvitia.audio.model.UltravoxDataMessage
import com.google.protobuf.ByteString
import di.ActivityComponent
import inject.get
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.AudioLog
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import rtc.RTCGrpcKt
import rtc.Rtc
import rtc.joinRequest
import rtc.request
import rtc.sessionDescription
import app.audio.RtcClient
import rtcmodel.AudioLevelSample
import rtcmodel.TrackEnabledEvent
import rtcmodel.TrackInfo
import session.SessionComponentHandler
import app.data.webrtc.BearerTokenCredentials
import app.data.webrtc.SdpCreateObserver
import app.data.webrtc.SdpCreateResultObserver
import sfu.createAudioTrack2
import sfu.setLocalDescriptionAwait
import sfu.setRemoteDescriptionAwait
import sfu.toWebRtcSessionDescription

/**
 * peerConnectionFactory builds both connections and every local audio track, and rtcConfig is
 * shared by both connections; the settings source is looked up through sessionComponentHandler on
 * each join, and context is used only to obtain the AudioManager.
 */
class UltravoxRtcClient(
  private val sessionComponentHandler: SessionComponentHandler,
  private val json: Json,
  private val peerConnectionFactory: PeerConnectionFactory,
  private val rtcConfig: PeerConnection.RTCConfiguration,
  context: Context
) : RtcClient {

  // Single-threaded scope so all signaling work runs in order
  private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

  /**
   * Null before the first join and after disconnect, so every use goes through a safe call.
   */
  private var publisher: PeerConnection? = null
  private var subscriber: PeerConnection? = null

  /**
   * Never created locally; it is set only when the remote side opens a channel (onDataChannel), so
   * mute messages are skipped until then.
   */
  private var dataChannel: DataChannel? = null

  /**
   * lateinit because it is assigned only in startSignalingToSfu; disconnect checks isInitialized
   * before shutting it down.
   */
  private lateinit var sfuConnection: ManagedChannel

  /**
   * Null when the service is unavailable, in which case audio routing is skipped entirely.
   */
  private val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
  private var keepAliveJob: Job? = null
  private var statsJob: Job? = null
  private var audioLevelJob: Job? = null
  /**
   * Collects gRPC replies; cancelling it ends the signal stream for this join.
   */
  private var signalingJob: Job? = null

  /**
   * The TrackInfo of the current join, kept current by changeRole; disconnect nulls it, so
   * rejoinChannel does nothing after a plain leave.
   */
  private var joinParams: TrackInfo? = null

  /**
   * One observer per role, reused across joins; the name only tags log lines.
   */
  private val publisherObserver = Observer("PUB")
  private val subscriberObserver = Observer("SUB")

  /**
   * The device callback runs on the main looper, so updateAudioRoute runs on the main thread and
   * not on the signaling scope.
   */
  init {
    Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO)

    audioManager?.registerAudioDeviceCallback(
      object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
          updateAudioRoute()
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
          updateAudioRoute()
        }
      },
      Handler(Looper.getMainLooper())
    )
  }

  /**
   * Most callbacks only log; onDataChannel and onAddTrack hop onto the scope because WebRTC calls
   * them on its own threads.
   */
  private inner class Observer(val peerName: String) : PeerConnection.Observer {
    override fun onSignalingChange(newState: PeerConnection.SignalingState?) {
      AudioLog.info("UvoxRTC onSignalingChange $peerName $newState")
    }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
      AudioLog.info("UvoxRTC onIceConnectionChange $peerName $newState")
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
      AudioLog.info("UvoxRTC onIceConnectionReceivingChange $peerName $receiving")
    }

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) {
      AudioLog.info("UvoxRTC onIceGatheringChange $peerName $newState")
    }

    override fun onIceCandidate(candidate: IceCandidate?) {
      AudioLog.info("UvoxRTC onIceCandidate $peerName $candidate")
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
      AudioLog.info("UvoxRTC onIceCandidate $peerName $candidates")
    }

    override fun onAddStream(stream: MediaStream) {
      AudioLog.info("UvoxRTC onAddStream $stream")
    }

    override fun onRemoveStream(stream: MediaStream) {
      AudioLog.info("UvoxRTC onRemoveStream $stream")
    }

    override fun onDataChannel(dataChannel: DataChannel) {
      AudioLog.info("UvoxRTC onDataChannel ${dataChannel.label()}")
      scope.launch {
        this@UltravoxRtcClient.dataChannel = dataChannel
        dataChannel.registerObserver(DataChannelObserver(dataChannel.label()))
      }
    }

    override fun onRenegotiationNeeded() {
      AudioLog.info("UvoxRTC onRenegotiationNeeded")
    }

    override fun onAddTrack(receiver: RtpReceiver, streams: Array<out MediaStream>) {
      AudioLog.info("UvoxRTC onAddTrack $receiver $streams")
      // Received tracks are enabled explicitly so remote audio plays.
      scope.launch {
        receiver.track()?.setEnabled(true)
      }
    }
  }

  /**
   * Replay of 1 keeps the latest request for a collector that subscribes late, and 10 more slots
   * buffer requests for a slow stream; tryEmit never suspends and returns false once all 11 slots
   * are full.
   */
  private val requestFlow =
    MutableSharedFlow<Rtc.Request>(1, 10)

  private val pendingRequests = mutableMapOf<String, Any>()

  override fun volumeUpdates(): Flow<List<AudioLevelSample>> {
    return volumeUpdateFlow
  }

  /**
   * Public so the stats callbacks can be given this client; with no replay and DROP_OLDEST,
   * emitting never suspends and only the newest 100 lists are kept.
   */
  val remoteVolumes =
    MutableSharedFlow<List<AudioLevelSample>>(0, 100, BufferOverflow.DROP_OLDEST)

  val localVolumes =
    MutableSharedFlow<List<AudioLevelSample>>(0, 100, BufferOverflow.DROP_OLDEST)

  /**
   * Emits nothing until both flows have produced a list; after that, each new list is joined with
   * the other's latest, e.g. remote [a, b] and local [c] give [a, b, c].
   */
  private val volumeUpdateFlow = combine(
    remoteVolumes,
    localVolumes
  ) { remote, local ->
    remote + local
  }

  private val muteEvents =
    MutableSharedFlow<TrackEnabledEvent>(0, 100, BufferOverflow.DROP_OLDEST)

  override fun playSound(sound: Sound) {
  }

  private val connectedState: Flow<Boolean> = emptyFlow()

  override fun connectionState(): Flow<Boolean> {
    return connectedState
  }

  /**
   * No replay or buffer: emit suspends until every current subscriber takes the error, and an
   * error emitted with no subscriber is lost.
   */
  private val errorFlow = MutableSharedFlow<RtcError>()

  override fun rtcErrors(): Flow<RtcError> {
    return errorFlow
  }

  override fun muteChanges(): Flow<TrackEnabledEvent> {
    return muteEvents
  }

  /**
   * The join reply carries the server's answer to the publisher's offer; an error or missing
   * description, or a failed setRemoteDescription, becomes JoinError.
   */
  private suspend fun handleJoinReply(joinReply: Rtc.JoinReply) {
    AudioLog.info("UvoxRTC: pub received join response $joinReply")
    if (!joinReply.hasError() && joinReply.hasDescription()) {
      try {
        publisher?.setRemoteDescriptionAwait(joinReply.description.toWebRtcSessionDescription())
        AudioLog.info("UvoxRTC: pub signaling complete")
      } catch (t: Throwable) {
        AudioLog.error("UvoxRTC: pub setRD error ${t.message}")
        errorFlow.emit(RtcError.JoinError)
      }
    } else {
      AudioLog.error("UvoxRTC: pub join reply error $joinReply")
      errorFlow.emit(RtcError.JoinError)
    }
  }

  /**
   * Handles offers the server starts for either peer: set remote description, create an answer,
   * set it locally, then send it back on the stream. An UNRECOGNIZED target leaves the connection
   * null, so checkNotNull throws and the catch reports FatalDisconnect.
   */
  private suspend fun handleNewSdp(sdp: Rtc.SessionDescription) {
    val peerConnection = when (sdp.target) {
      Rtc.Target.PUBLISHER -> publisher
      Rtc.Target.SUBSCRIBER -> subscriber
      Rtc.Target.UNRECOGNIZED -> {
        AudioLog.warn("UvoxRTC unrecognized target ${sdp.target}")
        null
      }
    }

    try {
      checkNotNull(peerConnection).setRemoteDescriptionAwait(sdp.toWebRtcSessionDescription())
    } catch (t: Throwable) {
      AudioLog.info("UvoxRTC failed to set sub remote description")
      errorFlow.emit(RtcError.FatalDisconnect)
      return
    }

    try {
      checkNotNull(peerConnection)
      // Suspends until the observer resumes the coroutine with the created answer or with an
      // error.
      val answer = suspendCancellableCoroutine<SessionDescription> {
        val observer = SdpCreateObserver(it)
        peerConnection.createAnswer(observer, MediaConstraints())
      }
      peerConnection.setLocalDescriptionAwait(answer)
      sendSessionDescription(answer)
    } catch (t: Throwable) {
      AudioLog.info("UvoxRTC failed to set sub local description")
      errorFlow.emit(RtcError.FatalDisconnect)
      return
    }
  }

  /**
   * Reacts only to messages on the channel labelled "ion-sfu"; the other callbacks do nothing.
   */
  private inner class DataChannelObserver(val channelName: String) : DataChannel.Observer {
    override fun onBufferedAmountChange(previousAmount: Long) {
    }

    override fun onStateChange() {
    }

    override fun onMessage(buffer: DataChannel.Buffer) {
      if (channelName != "ion-sfu") {
        return
      }
      try {
        // Copies the buffer's bytes and reads them as UTF-8 JSON; any decode failure is logged and
        // the message ignored.
        val messageString = ByteString.copyFrom(buffer.data).toByteArray().toString(Charsets.UTF_8)
        val message = json.decodeFromString<UltravoxDataMessage>(messageString)
        AudioLog.info("UvoxRTC onMessage $channelName $message")
        // The first arg is the muted flag; empty or non-Boolean args are ignored. Only the
        // publisher's first sender is toggled, on the scope.
        if (message.type == "muteState") {
          scope.launch {
            val muted = message.args.firstOrNull() as? Boolean ?: return@launch
            publisher?.senders?.firstOrNull()?.track()?.setEnabled(!muted)
          }
        }
      } catch (t: Throwable) {
        AudioLog.error(t)
      }
    }
  }

  /**
   * Checks routes in priority order: A2DP, then SCO, then wired headset, each forcing the
   * speakerphone off. A speakerphone that is already on is left alone; with none of these, the
   * speakerphone is turned on.
   */
  private fun updateAudioRoute() {
    val audioManager = audioManager ?: return
    when {
      audioManager.isBluetoothA2dpOn -> {
        AudioLog.info("UvoxRTC AUDIO_ROUTE_HEADSETBLUETOOTH_A2DP")
        @Suppress("DEPRECATION") audioManager.isSpeakerphoneOn = false
      }
      audioManager.isBluetoothScoOn -> {
        AudioLog.info("UvoxRTC AUDIO_ROUTE_HEADSETBLUETOOTH_HFP")
        @Suppress("DEPRECATION") audioManager.isSpeakerphoneOn = false
      }
      audioManager.isWiredHeadsetOn -> {
        AudioLog.info("UvoxRTC AUDIO_ROUTE_HEADSET")
        @Suppress("DEPRECATION") audioManager.isSpeakerphoneOn = false
      }
      audioManager.isSpeakerphoneOn -> {
        AudioLog.info("UvoxRTC AUDIO_ROUTE_SPEAKERPHONE")
      }
      else -> {
        AudioLog.info("UvoxRTC AUDIO_ROUTE_EARPIECE")
        @Suppress("DEPRECATION") audioManager.isSpeakerphoneOn = true
      }
    }
  }

  /**
   * Copies joinParams before disconnect nulls it, then joins again with the same TrackInfo; any
   * failure is reported as JoinError.
   */
  private suspend fun rejoinChannel() {
    val joinParams = joinParams ?: return
    disconnect()
    try {
      joinChannelSync(joinParams)
    } catch (t: Throwable) {
      errorFlow.emit(RtcError.JoinError)
    }
  }

  /**
   * Returns once the work is queued. A speaker gets a new track only if the first sender has none,
   * then its enabled flag and the data-channel mute message follow isMuted. A listener's sender is
   * emptied. joinParams is updated only while joined.
   */
  override suspend fun changeRole(trackInfo: TrackInfo) {
    scope.launch {
      val sender = publisher?.senders?.firstOrNull()

      if (trackInfo.isSpeaker) {
        if (sender?.track() == null) {
          val audioTrack = peerConnectionFactory.createAudioTrack2()
          sender?.setTrack(audioTrack, true)
        }
        sender?.track()?.setEnabled(!trackInfo.isMuted)
        sendMuteState(trackInfo.isMuted)
      } else {
        sender?.setTrack(null, false)
      }

      joinParams?.let { joinParams ->
        this@UltravoxRtcClient.joinParams = joinParams.copy(
          isSpeaker = trackInfo.isSpeaker,
          isMuted = trackInfo.isMuted
        )
      }

      muteEvents.tryEmit(TrackEnabledEvent(trackInfo.track, trackInfo.isMuted))
    }
  }

  /**
   * Like leaveChannel, this returns before the work runs; the single-threaded scope keeps joins
   * and leaves in call order.
   */
  override suspend fun joinChannel(trackInfo: TrackInfo) {
    scope.launch {
      joinChannelSync(trackInfo)
    }
  }

  override suspend fun leaveChannel() {
    scope.launch {
      disconnect()
    }
  }

  /**
   * Order matters: both connections and the local track exist before signaling starts, since
   * startSignalingToSfu needs the publisher to create the offer. A listener gets a SEND_RECV
   * transceiver with no track so the offer still has an audio section. The stream id is the
   * track's string form, also sent as uid.
   */
  suspend fun joinChannelSync(trackInfo: TrackInfo) {
    joinParams = trackInfo

    subscriber = peerConnectionFactory.createPeerConnection(rtcConfig, subscriberObserver)
    publisher = peerConnectionFactory.createPeerConnection(rtcConfig, publisherObserver)?.apply {
      if (trackInfo.isSpeaker) {
        val track = peerConnectionFactory.createAudioTrack2()
        track.setEnabled(!trackInfo.isMuted)
        addTrack(track, listOf(trackInfo.track.toString()))
      } else {
        addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO).apply {
          setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
          sender.setStreams(listOf(trackInfo.track.toString()))
        }
      }
    }
    muteEvents.tryEmit(TrackEnabledEvent(trackInfo.track, trackInfo.isMuted))

    val settingsSource = sessionComponentHandler.get<ActivityComponent>().ultravoxSettingsSource()
    // If settings take longer than 5 s the join is torn down and reported, so signaling never
    // starts.
    val settings = try {
      withTimeout(5000L) {
        settingsSource.getSettings()
      }
    } catch (e: TimeoutCancellationException) {
      AudioLog.error("UvoxRTC: settings load timed out")
      disconnect()
      errorFlow.emit(RtcError.JoinError)
      return
    }
    startSignalingToSfu(trackInfo, settings.url, settings.token)
  }

  /**
   * Not thread-safe by itself; public callers go through leaveChannel, which runs it on the scope.
   * Peer connections are disposed and the fields set to null.
   */
  fun disconnect() {
    // Cleared first, so a later rejoinChannel has nothing to rejoin.
    joinParams = null

    // Connections are closed, then the data channel is released, then the connections are
    // disposed; nulling the fields turns later safe calls into no-ops.
    subscriber?.close()
    publisher?.close()
    dataChannel?.unregisterObserver()
    dataChannel?.dispose()
    dataChannel = null
    subscriber?.dispose()
    publisher?.dispose()
    subscriber = null
    publisher = null

    // Guards the case where disconnect runs before signaling ever started, e.g. after the settings
    // timeout.
    if (::sfuConnection.isInitialized) {
      sfuConnection.shutdown()
    }

    signalingJob?.cancel()
    keepAliveJob?.cancel()
    audioLevelJob?.cancel()
    statsJob?.cancel()
    // Dropping the replayed request keeps the next join's stream from receiving the previous
    // session's last message.
    pendingRequests.clear()
    requestFlow.resetReplayCache()
  }

  /**
   * Sent as a text frame (binary false) of UTF-8 JSON; nothing is sent while no data channel is
   * open.
   */
  fun sendMuteState(mute: Boolean) {
    val muteMessage = UltravoxDataMessage(listOf(mute))
    dataChannel?.let { channel ->
      val encodedMessage = json.encodeToString(muteMessage)
      channel.send(
        DataChannel.Buffer(
          ByteBuffer.wrap(encodedMessage.toByteArray(Charsets.UTF_8)),
          false
        )
      )
    }
  }

  /**
   * Wraps a local answer for the signal stream; tryEmit does not suspend, so this is callable from
   * non-suspending code.
   */
  fun sendSessionDescription(description: SessionDescription) {
    requestFlow.tryEmit(
      request {
        this.description = sessionDescription {
          this.type = description.type.canonicalForm()
          this.sdp = description.description
        }
      }
    )
  }

  /**
   * Listeners add the NoPublish config entry; the sid comes from the session and the uid is the
   * track's string form.
   */
  fun sendJoinRequest(trackInfo: TrackInfo, sdp: SessionDescription) {
    requestFlow.tryEmit(
      request {
        this.join = joinRequest {
          this.sid = trackInfo.sessionId
          this.uid = trackInfo.track.toString()
          if (!trackInfo.isSpeaker) {
            config["NoPublish"] = "true"
          }
          this.description = sessionDescription {
            this.type = sdp.type.canonicalForm()
            this.sdp = sdp.description
          }
        }
      }
    )
  }

  /**
   * The token is sent as bearer call credentials, and withoutWaitForReady makes calls fail instead
   * of waiting for the channel to become ready. Reply collection starts before the offer exists;
   * the replay slot holds the join request if the stream subscribes late. Cancellation is rethrown
   * so a disconnect is not reported as FatalDisconnect.
   */
  suspend fun startSignalingToSfu(trackInfo: TrackInfo, uri: String, token: String) {
    AudioLog.info("UvoxRTC: signaling to $uri")
    val callOptions = CallOptions.DEFAULT
      .withCallCredentials(BearerTokenCredentials(token))
      .withoutWaitForReady()
    val channel = OkHttpChannelBuilder.forTarget(uri)
      .executor(Dispatchers.IO.asExecutor())
      .build()
    sfuConnection = channel
    val stub = RTCGrpcKt.RTCCoroutineStub(channel, callOptions)
    signalingJob = scope.launch {
      try {
        stub.signal(requestFlow).collect { reply ->
          when {
            reply.hasJoin() -> handleJoinReply(reply.join)
            reply.hasDescription() -> handleNewSdp(reply.description)
          }
        }
      } catch (e: CancellationException) {
        throw e
      } catch (t: Throwable) {
        AudioLog.error("UvoxRTC: signaling stream error ${t.message}")
        errorFlow.emit(RtcError.FatalDisconnect)
      }
    }

    // Outside the try: if the factory returned no publisher, the exception reaches the coroutine
    // launched by joinChannel.
    val peerConnection = requireNotNull(publisher)

    try {
      val offer = suspendCancellableCoroutine<SessionDescription> {
        peerConnection.createOffer(SdpCreateResultObserver(it), MediaConstraints())
      }
      peerConnection.setLocalDescriptionAwait(offer)
      sendJoinRequest(trackInfo, offer)
      // Sends an empty request every 30 000 ms; the first comes one interval after the join
      // request, and disconnect cancels it.
      keepAliveJob = ticker(keepAliveMillis, context = scope.coroutineContext).consumeAsFlow().onEach {
        requestFlow.tryEmit(request {})
      }.launchIn(scope)
      // Stats polling starts only after the join request has been queued.
      startStats(trackInfo)
    } catch (t: Throwable) {
      AudioLog.error("UvoxRTC: pub create offer error ${t.message}")
      errorFlow.emit(RtcError.JoinError)
    }
  }

  /**
   * Subscriber stats are polled every 1000 ms and publisher stats every 200 ms, both on the scope
   * so they never overlap signaling work.
   */
  fun startStats(trackInfo: TrackInfo) {
    statsJob = ticker(statsIntervalMillis, context = scope.coroutineContext).consumeAsFlow().onEach {
      subscriber?.getStats(
        UltravoxStatsCallback(this@UltravoxRtcClient)
      )
    }.launchIn(scope)

    audioLevelJob = ticker(200L, context = scope.coroutineContext).consumeAsFlow().onEach {
      publisher?.getStats(UltravoxStatsListenerCallback(this, trackInfo))
    }.launchIn(scope)
  }

  /**
   * 30 s and 1 s in milliseconds: 30000 and 1000.
   */
  companion object {
    private val keepAliveMillis = TimeUnit.SECONDS.toMillis(30)
    private val statsIntervalMillis = TimeUnit.SECONDS.toMillis(1)
  }
}
