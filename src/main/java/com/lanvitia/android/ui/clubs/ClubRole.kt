package com.lanvitia.android.ui.clubs

/** A member's role in a club, as the member menu (menu_club_member_admin_action) offers it. */
enum class ClubRole { ADMIN, LEADER, MEMBER }
