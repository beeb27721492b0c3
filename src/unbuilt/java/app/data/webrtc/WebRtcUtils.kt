/*
 * Suspending and conversion helpers for a WebRTC peer connection. The two await extensions
 * register a one-off observer and suspend until the set call reports back, then return true or
 * throw a Throwable with the failure text. The converter maps an Rtc description onto the WebRTC
 * type, and createAudioTrack2 builds a local audio track.
 */
package app.data.webrtc

import app.background.SdpObserverAdapter
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import rtc.Rtc

suspend fun PeerConnection.setLocalDescriptionAwait(sessionDescription: SessionDescription) = suspendCancellableCoroutine<Boolean> { continuation ->
    setLocalDescription(
        object : SdpObserverAdapter() {
            override fun onSetSuccess() {
                continuation.resume(true)
            }

            override fun onSetFailure(p0: String?) {
                continuation.resumeWithException(Throwable(p0))
            }
        },
        sessionDescription
    )
}

suspend fun PeerConnection.setRemoteDescriptionAwait(sessionDescription: SessionDescription) = suspendCancellableCoroutine<Boolean> { continuation ->
    setRemoteDescription(
        object : SdpObserverAdapter() {
            override fun onSetSuccess() {
                continuation.resume(true)
            }

            override fun onSetFailure(p0: String?) {
                continuation.resumeWithException(Throwable(p0))
            }
        },
        sessionDescription
    )
}

/**
 * The type is found by comparing each enum constant's canonicalForm, such as "offer" or "answer",
 * with the Rtc type string. The sdp text is copied across unchanged.
 */
fun Rtc.SessionDescription.toWebRtcSessionDescription(): SessionDescription {
    return SessionDescription(
        SessionDescription.Type.values().find {
            it.canonicalForm() == type
        },
        sdp
    )
}

fun PeerConnectionFactory.createAudioTrack2(): AudioTrack {
    // A random UUID gives each track its own id, and the audio source is created with empty
    // MediaConstraints.
    val uuid = UUID.randomUUID().toString()

    return createAudioTrack(
        uuid,
        createAudioSource(MediaConstraints())
    )
}
