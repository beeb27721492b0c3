package reactionemoji

import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType
import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType.*

/** The emoji a sound reaction shows under in the room's reaction sheet. */
fun ChannelAudioReactionType.toEmoji(): String = when (this) {
    CALL_BELL -> "\uD83D\uDECE\uFE0F"
    BUZZER -> "\uD83D\uDEA8"
    SHIMMER -> "\u2728"
    APPLAUSE -> "\uD83D\uDC4F"
    REWIND -> "\u23EA"
    CHA_CHING -> "\uD83D\uDCB0"
    CRICKETS -> "\uD83E\uDD97"
    AIRHORNS_MULTIPLE -> "\uD83D\uDCEF"
    DRUM_ROLL -> "\uD83E\uDD41"
    PLANE_LANDING -> "\uD83D\uDEEC"
    SUSPENSE -> "\uD83D\uDE31"
    BRAAM -> "\uD83C\uDFBA"
}
