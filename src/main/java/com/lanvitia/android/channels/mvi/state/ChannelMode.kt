/*
 * Three channel modes, with UNKNOWN holding ordinal zero.
 */
package com.lanvitia.android.channels.mvi.state

enum class ChannelMode {
    UNKNOWN,
    LIVE,
    REPLAY
}
