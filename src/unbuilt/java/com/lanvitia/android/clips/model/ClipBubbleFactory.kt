/*
 * Produces avatar bubbles for a clip's speaker row as Deferred values started in the given scope.
 * The current user's bubble comes first, then a "+N" count bubble when speakerCount exceeds 7,
 * then other speakers, capped so that at most 7 bubbles result. Each user bubble shows the profile
 * photo when it loads within one second and falls back to capitalized initials otherwise.
 */
package com.lanvitia.android.clips.model

import android.graphics.Bitmap
import app.bubbles.Bubble
import com.lanvitia.android.user.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import text.capitalizeName

object ClipBubbleFactory {
    internal suspend fun bubbleForUser(
        user: User,
        bubbleForUserBitmap: suspend (user: User?) -> Bitmap?,
        isMuted: Boolean,
        isSelf: Boolean
    ): Bubble {
        // The loader is skipped when the user has no photoUrl. A load taking over 1,000 ms and a
        // load returning null both end with an initials bubble.
        val bitmap = user.photoUrl?.let {
            withTimeoutOrNull(1_000) {
                bubbleForUserBitmap(user)
            }
        }

        return if (bitmap != null) {
            Bubble.ProfilePhoto(user, bitmap, isMuted, isSelf)
        } else {
            Bubble.Initials(user, user.name.capitalizeName(), isMuted, isSelf)
        }
    }

    fun getSpeakerBubbles(
        scope: CoroutineScope,
        speakers: List<User>,
        currentUser: User,
        speakerCount: Int,
        bubbleForUserBitmap: suspend (user: User?) -> Bitmap?
    ): List<Deferred<Bubble>> {
        val isSelfSpeaker = speakers.any { it.id == currentUser.id }
        // speakerCount is taken as given, not from speakers.size. For 10 it yields "+3" and caps
        // the other speakers at 5; for 7 there is no count bubble and up to 6 others.
        val extraSpeakerCount = speakerCount - 7
        val hasExtraSpeakers = extraSpeakerCount > 0

        // build the self user bubble
        val selfUserBubbleAsync: Deferred<Bubble> = scope.async(Dispatchers.IO) {
            // The self bubble is muted whenever the current user is absent from speakers.
            bubbleForUser(
                currentUser,
                bubbleForUserBitmap,
                !isSelfSpeaker,
                isSelf = true
            )
        }

        // if there are more than 7 speakers, build the extra speaker count bubble
        val totalSpeakerCountBubbleAsync: Deferred<Bubble>? = if (!hasExtraSpeakers) null else scope.async {
            Bubble.TotalSpeakers("+$extraSpeakerCount")
        }

        // build the speaker bubbles, ensuring that they don't include the selfUserBubble or count
        // if the max number of speakers has been reached (1 for self, 6 for space remaining)
        val maxRemainingIndices = if (hasExtraSpeakers) 7 - 2 else 7 - 1
        val otherSpeakerBubblesAsync = speakers
            .filter { it.id != currentUser.id }
            .take(maxRemainingIndices)
            .map {
                scope.async(Dispatchers.IO) {
                    val isMuted = !it.isInChannel && !it.isUserKicked
                    bubbleForUser(it, bubbleForUserBitmap, isMuted, isSelf = false)
                }
            }

        return listOfNotNull(
            selfUserBubbleAsync,
            totalSpeakerCountBubbleAsync,
            *otherSpeakerBubblesAsync.toTypedArray()
        )
    }
}
