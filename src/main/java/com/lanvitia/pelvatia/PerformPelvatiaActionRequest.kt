/*
 * Serializable request body for an action, carrying pixel ratio, visual style and params as one
 * string.
 */
package com.lanvitia.pelvatia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is written under its snake_case key, for example actionName as "action_name".
 */
@Serializable
data class PerformPelvatiaActionRequest(
    @SerialName("action_name") val actionName: String,
    @SerialName("pixel_ratio") val pixelRatio: Float,
    @SerialName("visual_style") val visualStyle: String,
    @SerialName("params") val params: String
)
