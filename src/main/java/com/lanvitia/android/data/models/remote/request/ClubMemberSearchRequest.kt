package com.lanvitia.android.data.models.remote.request

/** A search of one club's members by name or username (search_club_members). */
data class ClubMemberSearchRequest(val clubId: Int, val query: String)
