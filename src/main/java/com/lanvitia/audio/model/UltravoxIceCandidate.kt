/*
 * Serializable ICE candidate: candidate string, SDP media id and m-line index.
 */
package com.lanvitia.audio.model

import kotlinx.serialization.Serializable

@Serializable
data class UltravoxIceCandidate(
    val candidate: String,
    val sdpMid: String,
    val sdpMLineIndex: Int
)
