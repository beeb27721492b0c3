/*
 * Turns a WebRTC stats report into at most one audio level sample for the locally published track
 * and emits it on the client's candidateFlow. Only the first "media-source" entry is read, and the
 * list stays empty unless the first publisher sender's track is enabled.
 */
package com.lanvitia.ultravox

import org.webrtc.RTCStatsReport
import volume.AudioLevelSample
import volume.TrackInfo

class SenderLevelReport(
    private val client: UltravoxRtcClient,
    private val trackInfo: TrackInfo,
    private val report: RTCStatsReport,
) {

    fun run() {
        val trackLevels = listOfNotNull(report.statsMap.values.firstOrNull { it.type == "media-source" }
            ?.let { trackStats ->
                // Scale the 0..1 audio level to 0..256
                val audioLevel = trackStats.members["audioLevel"] as? Double
                // For example, 0.5 scales to 128, while 0.003 truncates to 0 and is dropped below.
                val avgPower = audioLevel?.let { (it * 256).toInt() }

                // find current enabled state
                val enabled = client.publisher?.senders?.firstOrNull()?.track()?.enabled()
                // A missing publisher, sender or track gives null here, which counts as disabled.
                if (enabled == true) {
                    avgPower?.takeIf { it > 0 }?.let {
                        AudioLevelSample(trackInfo.id, it)
                    }
                } else null
            })

        client.candidateFlow.tryEmit(trackLevels)

    }
}
