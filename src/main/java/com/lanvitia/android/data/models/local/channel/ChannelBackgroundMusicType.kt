/*
 * Lists the background music choices for a channel, with general moods and genres first and
 * holiday tracks last, which fixes each constant's ordinal.
 */
package com.lanvitia.android.data.models.local.channel

enum class ChannelBackgroundMusicType {
    AMBIENT,
    BEATS,
    CHILL,
    CHILL_BEATS,
    CHILL_HOUSE,
    CHILL_HOP,
    CLASSICAL,
    CLASSICAL_ENERGETIC,
    CLASSICAL_RELAXING,
    DEEP_LOUNGE,
    DREAM_MEDIDATE,
    DREAMY,
    ELEVATOR_JAZZ,
    FOCUS,
    FUNK,
    HAPPY,
    HOLIDAY,
    JAZZ,
    LOFI,
    LOUNGE,
    MEDITATION,
    RETRO,
    SOUL_LOUNGE,
    WISH_YOU_MERRY_XMAS,
    JINGLE_BELLS,
    SLAY_BELLS,
    HARK,
    CAROL_OF_THE_BELLS
}
