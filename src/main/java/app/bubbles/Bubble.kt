/*
 * Models what a bubble shows: a user's photo, a user's initials, or a count text with no user.
 * Every kind reports speaker and self-user flags.
 */
package app.bubbles

import android.graphics.Bitmap
import com.lanvitia.android.user.model.User

sealed interface Bubble {
    val user: User?
    val isSpeaker: Boolean
    val isSelfUser: Boolean

    /**
     * The avatar to draw.
     */
    data class ProfilePhoto(
        override val user: User,
        val bitmap: Bitmap,
        override val isSelfUser: Boolean,
        override val isSpeaker: Boolean,
    ) : Bubble

    data class Initials(
        override val user: User,
        val text: String,
        override val isSelfUser: Boolean,
        override val isSpeaker: Boolean,
    ) : Bubble

    data class UserCount(
        val text: String,
    ) : Bubble {
        /**
         * A count has no user, so it is never the speaker or the self user.
         */
        override val user: User?
            get() = null

        override val isSelfUser: Boolean
            get() = false

        override val isSpeaker: Boolean
            get() = false
    }
}
