/*
 * Holds a set of header values as one immutable snapshot; because it is a data class, the
 * generated copy call makes a changed state and keeps every field it is not given.
 */
package app.replay

import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.games.ChannelGameInfo
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.user.model.User
import java.time.OffsetDateTime

/**
 * Every property has a default, so HeaderViewState() with no arguments is valid: nullable fields
 * start as null, isOpen starts as true, the other non-null flags start as false, and
 * totalLiveSpeakers starts at zero.
 */
data class HeaderViewState(
    val title: String? = null,
    val club: Club? = null,
    val evneBex: BaseEvneBex? = null,
    val isOpen: Boolean = true,
    val audienceType: AudienceType? = null,
    val gameInfo: ChannelGameInfo? = null,
    val hereNow: Int? = null,
    val liveEnded: OffsetDateTime? = null,
    val replayOn: Boolean? = null,
    val totalCount: Int? = null,
    val welcomeForUser: User? = null,
    val isInsightsAvailable: Boolean = false,
    val totalLiveSpeakers: Int = 0,
    val isEvneBexLounge: Boolean = false,
    val isOverflowAvailable: Boolean = false
)
