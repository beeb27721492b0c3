package com.lanvitia.android.channels.analytics

/**
 * Why the app left a room; [code] goes to the server with leave_channel. ChannelBroadcastReceiver
 * passes the ordinal as a broadcast result code, so the order is part of the contract.
 */
enum class LeaveReason(val code: String?) {
    LEAVE_BUTTON("leave_button"),
    LEAVE_LOUNGE("leave_lounge"),
    LEAVE_WELCOME_ROOM("leave_welcome_room"),
    ENDED("ended"),
    CHANNEL_REFRESH("channel_refresh"),
    ACTIVE_PING("active_ping"),
    AGORA_JOIN("agora_join"),
    AGORA_FATAL_DISCONNECT("agora_fatal_disconnect"),
    PUBNUB_END("pubnub_end"),
    PUBNUB_ERROR("pubnub_error"),
    PUBNUB_LEAVE("pubnub_leave"),
    PUBNUB_REMOVED("pubnub_removed"),
    REPLAY_ERROR("replay_error"),
    SCOPE_RELEASE("scope_release"),
    TASK_REMOVED("task_removed");

    val value: String? get() = code
}
