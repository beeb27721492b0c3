/*
 * Feed entry for a contact, with its flags fixed to not self, NotFollowing and unblocked.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.user.ContactUserInList
import following.FollowingStatus

/**
 * This class's own loggingContext property overrides the null passed to UserBaseItem.
 */
data class ContactItem(
    override val user: ContactUserInList,
    override val loggingContext: Map<String, Any>? = null,
) : UserBaseItem(user, false, FollowingStatus.NotFollowing, false, null)
