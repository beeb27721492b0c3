package mappers

import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.app.R

/** The hand-raise permission a picked row of the room setup's "raised hands" picker (its label) stands for. */
fun Int.toHandraisePermission(): HandraisePermission = when (this) {
    R.string.raised_hands_followed_by_speakers -> HandraisePermission.FOLLOWED_BY_SPEAKERS
    R.string.raised_hands_club -> HandraisePermission.CLUB_MEMBERS
    R.string.raised_hands_off -> HandraisePermission.OFF
    else -> HandraisePermission.ALL
}
