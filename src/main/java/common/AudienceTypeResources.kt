package common

import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.app.R

/*
 * How each kind of room is named and drawn on the room setup screen.
 */

fun AudienceType.titleRes(): Int = when (this) {
    AudienceType.OPEN -> R.string.room_access_open_room
    AudienceType.SOCIAL -> R.string.room_access_social_room
    AudienceType.CLOSED -> R.string.room_access_closed_room
    AudienceType.CLUB -> R.string.room_access_club
    AudienceType.SOCIAL_CLUB -> R.string.room_access_social_club
}

fun AudienceType.subtitleRes(): Int = when (this) {
    AudienceType.OPEN -> R.string.room_access_open_room_subtitle
    AudienceType.SOCIAL -> R.string.room_access_evolved_social_room_subtitle
    AudienceType.CLOSED -> R.string.room_access_closed_room_subtitle
    AudienceType.CLUB -> R.string.room_access_club_subtitle
    AudienceType.SOCIAL_CLUB -> R.string.room_access_social_club_subtitle
}

fun AudienceType.iconRes(): Int = when (this) {
    AudienceType.OPEN -> R.drawable.ic_open_create_big_whiteout
    AudienceType.SOCIAL -> R.drawable.ic_social_create_big_whiteout
    AudienceType.CLOSED -> R.drawable.ic_private_create_big_whiteout
    AudienceType.CLUB, AudienceType.SOCIAL_CLUB -> R.drawable.ic_club_default_big_whiteout
}
