/*
 * Bridges the creation callback to a suspended caller. The created description resumes the
 * continuation, while a failure message resumes it with a Throwable, so the awaiting coroutine
 * throws.
 */
package app.data.webrtc

import app.background.SdpObserverAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.webrtc.SessionDescription

class SdpCreateResultObserver(private val continuation: CancellableContinuation<SessionDescription>) : SdpObserverAdapter() {
    override fun onCreateFailure(s: String) {
        continuation.resumeWithException(Throwable(s))
    }

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        continuation.resume(sessionDescription)
    }
}
