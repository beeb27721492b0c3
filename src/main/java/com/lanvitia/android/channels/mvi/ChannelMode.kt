/*
 * The two channel modes. The mode decides which RTC channel channelFor returns.
 */
package com.lanvitia.android.channels.mvi

enum class ChannelMode {
    LIVE, REPLAY
}
