/*
 * Feed entry for a club and its admin; membership and logging context default from the club
 * itself.
 */
package app.feed.items2

import app.prefs.AvatarBinder
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.repos.ClubMembership

/**
 * Both defaults are computed from club at construction: membership through
 * AvatarBinder.membershipOf, logging context through an unchecked cast.
 */
data class ClubItem(
    val club: ClubWithAdmin,
    val clubMembership: ClubMembership = AvatarBinder.membershipOf(club),
    @Suppress("UNCHECKED_CAST") override val loggingContext: Map<String, Any>? = club.loggingContext as Map<String, Any>?,
) : FeedItem(loggingContext)
