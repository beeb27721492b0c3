package com.lanvitia.android.shared

/**
 * The feature flags the app reads. [key] is the name the server lists in the user's feature_flags;
 * a [forceDisabled] flag is off whatever the list or a local override says.
 */
enum class Flag(val key: String, val forceDisabled: Boolean = false) {
    AgoraLogging("agora_logging"),
    DebugView("debug_view"),
    DisableInAppReview("disable_in_app_review"),
    DisableRCForFollow("disable_rc_for_follow"),
    DisableReportRecentSpeakers("disable_report_recent_speakers"),
    EnableAllowPublicHouseRooms("enable_allow_public_house_rooms"),
    EnableAudioSpatialization("enable_audio_spatialization"),
    EnableBackendDrivenRoomSharePermissions("enable_backend_driven_room_share_permissions"),
    EnableBackgroundMusic("enable_background_music"),
    EnableBiWeeklyRooms("enable_bi_weekly_rooms"),
    EnableContactSync("enable_contact_sync"),
    EnableDobCollection("enable_dob_collection"),
    EnableEvneBexImages("enable_evne_bex_images"),
    EnableEvneBexNux("enable_evne_bex_nux"),
    EnableEvneBexQuestion("enable_evne_bex_question"),
    EnableEvneBexRecurringRooms("enable_evne_bex_recurring_rooms"),
    EnableGameSettings("enable_game_settings"),
    EnableHallwayDebugMenu("enable_hallway_debug_menu"),
    EnableInviteGuestsToEvneBex("enable_invite_guests_to_evne_bex"),
    EnableMessagingInviteUsingWhatsapp("enable_messaging_invite_using_whatsapp"),
    EnableMonthlyRooms("enable_monthly_rooms"),
    EnableNsfw("enable_nsfw"),
    EnablePelvatiaAccountSettings("enable_pelvatia_account_settings"),
    EnableProposals("enable_proposals"),
    EnableReplayDev("enable_replay_dev"),
    EnableReportRoomHallway("enable_report_room_hallway"),
    EnableSoundReactions("enable_sound_reactions"),
    EnableTopicsV2("enable_topics_v2"),
    EnableUncappedInviteLinks("enable_uncapped_invite_links"),
    EnableValueProp("enable_value_prop"),
    ReplaysDefaultOff("replays_default_off"),
    RetireOldClubsSupport("retire_old_clubs_support");
}
