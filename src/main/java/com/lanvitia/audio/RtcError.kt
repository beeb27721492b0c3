/*
 * Names two RTC failure kinds: failing to join, and a fatal disconnect.
 */
package com.lanvitia.audio

enum class RtcError {
    JoinError, FatalDisconnect
}
