package com.lanvitia.pubsub.user.backchannel.models.remote

/** Wire values go through BackchannelMessageTypeSerializer; an unknown value decodes to UNKNOWN. */
enum class BackchannelMessageType(val value: String) {
    CHAT("chat"),
    MEMBER_ADDED("member_added"),
    MEMBER_REMOVED("member_removed"),
    WAVE("wave"),
    MISSED_WAVE("missed_wave"),
    UNKNOWN("unknown"),
}
