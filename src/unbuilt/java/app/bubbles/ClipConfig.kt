/*
 * Bundles the inputs for a clip and derives the user to display from the last timeline segment, or
 * from the bubbles when there are no segments.
 */
package app.bubbles

import android.graphics.Bitmap
import com.lanvitia.android.clips.model.ClipPalette
import com.lanvitia.android.clips.model.ClipTimeline
import com.lanvitia.android.user.model.User

data class ClipConfig(
    val palette: ClipPalette,
    val roomTitle: String?,
    val clubName: String?,
    val timeline: ClipTimeline,
    val bubbles: List<Bubble>,
    val selfUser: User,
    val qrCode: Bitmap,
    val includeDebugOutput: Boolean,
) {
    val displayUser: User? = if (timeline.segments.isEmpty()) {
        // singleOrNull gives null when no bubble or more than one is the self user. This local
        // hides the selfUser property.
        val selfUser = bubbles.singleOrNull { it.isSelfUser }
        if (selfUser != null && selfUser.isSpeaker) {
            checkNotNull(selfUser.user)
        }
        else {
            // Takes the first other bubble with a user. For example, [UserCount, Initials(B)]
            // gives B. If there is none, it falls back to the selfUser property.
            bubbles
                .filter { it != selfUser }
                .firstNotNullOfOrNull { it.user }
                ?: this.selfUser
        }
    }
    else {
        timeline.segments.last().primarySpeaker
    }
}
