package com.lanvitia.android.data.models.local

/** What a report is about, with the name the report form sends for it ("target"). */
enum class ReportTarget(val value: String) {
    USER_PROFILE("user_profile"),
    USER_SPOKEN("user_spoken"),
    CHANNEL_TOPIC("channel_topic"),
    CHANNEL_MESSAGE("channel_message"),
    CHAT_MESSAGES("chat_messages"),
    SHARE("share"),
    SOCIAL_CLUB_MESSAGE("social_club_message"),
}
