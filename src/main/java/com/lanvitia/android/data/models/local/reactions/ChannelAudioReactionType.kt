/*
 * Lists the twelve channel audio reaction types; declaration order fixes each ordinal value.
 */
package com.lanvitia.android.data.models.local.reactions

enum class ChannelAudioReactionType {
  CALL_BELL,
  BUZZER,
  SHIMMER,
  APPLAUSE,
  REWIND,
  CHA_CHING,
  CRICKETS,
  AIRHORNS_MULTIPLE,
  DRUM_ROLL,
  PLANE_LANDING,
  SUSPENSE,
  BRAAM,
}
