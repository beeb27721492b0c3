/*
 * Holds the JSON field speaker_transitions, decoded by kotlinx.serialization into nested lists of
 * Long values.
 */
package com.lanvitia.android.data.models.local.replay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrimarySpeakersResponse(
  @SerialName("speaker_transitions")
  val speakerTransitions: List<List<Long>>,
)
