/*
 * Builds audio level samples from every "track" entry in a stats report and emits the list on the
 * client's trackFlow. Each sample is keyed by the request id found in pendingRequests under the
 * track's identifier.
 */
package com.lanvitia.ultravox

import app.logging2.Logger
import org.webrtc.RTCStatsReport
import volume.AudioLevelSample

class TrackLevelsReport(
    private val client: UltravoxRtcClient,
    private val report: RTCStatsReport,
) {

    fun run() {
        val trackLevels = report.statsMap.values.filter { it.type == "track" }
            .mapNotNull { trackStats ->
                // Scale the 0..1 audio level to 0..256
                val audioLevel = trackStats.members["audioLevel"] as? Double
                // For example, an audioLevel of 0.25 gives 64, and any entry scaling to 0 is
                // skipped.
                val avgPower = audioLevel?.let { (it * 256).toInt() }

                avgPower?.takeIf { it > 0 }?.let {
                    val trackId = trackStats.members["trackIdentifier"]
                    // A positive level whose identifier has no pending request is logged and
                    // dropped.
                    client.pendingRequests[trackId]?.let { requestId ->
                        AudioLevelSample(requestId, it)
                    }
                        ?: run {
                            Logger.log("UvoxRTC: unexpected trackId in stats: $trackId")
                            null
                        }
                }

            }

        client.trackFlow.tryEmit(trackLevels)
    }
}
