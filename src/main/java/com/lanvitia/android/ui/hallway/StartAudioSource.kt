package com.lanvitia.android.ui.hallway

/**
 * Where the user asked to start a room.
 */
enum class StartAudioSource {
    HALLWAY,
}
