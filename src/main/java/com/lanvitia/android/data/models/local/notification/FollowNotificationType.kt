/*
 * Lists three follow notification choices, each pairing an integer code with a string resource for
 * its label, and hands serialization to a custom serializer.
 */
package com.lanvitia.android.data.models.local.notification

import com.lanvitia.app.R
import followserializers.FollowNotificationTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = FollowNotificationTypeSerializer::class)
enum class FollowNotificationType(val code: Int, val labelResId: Int) {
    ALWAYS(1, R.string.follow_notification_always),

    SOMETIMES(2, R.string.follow_notification_sometimes),

    NEVER(3, R.string.follow_notification_never)
}
