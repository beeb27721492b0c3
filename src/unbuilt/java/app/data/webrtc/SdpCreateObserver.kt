/*
 * Turns a WebRTC session-description creation callback into a coroutine result. Success resumes
 * the continuation with the description, and failure resumes it by throwing a Throwable that
 * carries the error text.
 */
package app.data.webrtc

import app.background.SdpObserverAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.webrtc.SessionDescription

class SdpCreateObserver(private val continuation: CancellableContinuation<SessionDescription>) : SdpObserverAdapter() {
    override fun onCreateFailure(s: String) {
        continuation.resumeWithException(Throwable(s))
    }

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        continuation.resume(sessionDescription)
    }
}
