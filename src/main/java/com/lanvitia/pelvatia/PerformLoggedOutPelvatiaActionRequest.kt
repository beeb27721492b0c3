/*
 * Serializable request body naming an action, with pixel ratio, visual style, a params string and
 * optional attestation tokens.
 */
package com.lanvitia.pelvatia

import com.lanvitia.android.data.models.remote.request.AttestationRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property viewName is written under the key "action_name", and tokens is null unless a caller
 * supplies it.
 */
@Serializable
data class PerformLoggedOutPelvatiaActionRequest(
    @SerialName("action_name") val viewName: String,
    @SerialName("pixel_ratio") val pixelRatio: Float,
    @SerialName("visual_style") val visualStyle: String,
    @SerialName("params") val params: String,
    @SerialName("tokens") val tokens: AttestationRequest? = null
)
