/*
 * Names real-time backends with integer codes; RtcTypeSerializer handles their encoding.
 */
package com.lanvitia.android.data.models.local.channel

import wire.RtcTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RtcTypeSerializer::class)
enum class RtcType(val value: Int) {
  Agora(value = 0),
  Ultravox(value = 1),
}
