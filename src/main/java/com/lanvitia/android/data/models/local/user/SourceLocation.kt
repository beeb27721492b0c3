package com.lanvitia.android.data.models.local.user

import app.serializers.SourceLocationSerializer
import kotlinx.serialization.Serializable

/**
 * Where in the app an action started; sent to the server and to analytics as its integer code.
 */
@Serializable(with = SourceLocationSerializer::class)
enum class SourceLocation(val code: Int) {
    UNKNOWN(0),
    EXPLORE(1),
    HALLWAY(2),
    SOCIAL_CLUB(3),
    SEARCH(4),
    PROFILE(5),
    CLUB(6),
    CHANNEL(7),
    TOPIC(8),
    EDGE_STORY(9),
    SOCIAL_CLUB_ADD_MEMBERS(10),
    DRALEREX_LIST(11),
    SOCIAL_CLUB_CREATION(12),
    PROFILE_SETUP(13),
    BACKCHANNEL(14),
    ACTIVITY(15),
    URL(16),
    CHANNEL_LOCK(17),
    SAVED_REPLAYS(18),
    IN_APP_TOAST(19),
    REPLAYS_CAROUSEL_VIEW_ALL(20),
    LOUNGES_CARD(21),
    BULLETIN(22),
    BUDDY_LIST(23),
    WAVE(24),
    SUGGESTED_SIMILAR(25),
    SOCIAL_CLUB_EXPLORE(26),
    INVITE_BANNER_NEW_INVITE(27),
    VIEW_ALL_TOPICS(28),
    RECENT_CHANNELS_SPEAKERS(29),
    PING_BAR(30),
    LIST(31),
    INVITE_BANNER_REMINDER(32),
    INVITE_BANNER_NEW_MEMBER(33),
    CHANNEL_CHAT(34),
    BULLETIN_EVENT(35),
    ACTIONABLE_NOTIFICATION(36),
    WELCOME_ROOM(37),
    SUGGESTED_SPEAKERS(38),
    SOCIAL_CLUB_WELCOME_PROMPT(39),
    SOCIAL_CLUB_FOUNDERS_SUCCESS_GUIDE(40),
    ROOM_SETTING(41),
    PING_SHEET(42),
    NAV_BAR(43),
    HANGOUT_BAR(44);

    val value: Int get() = code

    companion object {
        fun fromCode(code: Int): SourceLocation = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
