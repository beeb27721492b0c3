/*
 * A sealed set of notification payloads, each tying a NotificationAction to a title and message.
 * InitiateWave adds the sender's id and name and requires a non-null message.
 */
package app.notifications

import com.lanvitia.notifications.model.NotificationAction

sealed interface NotificationContent {

    val action: NotificationAction

    val title: String?

    val message: String?

    // for Initiate Wave

    data class InitiateWave(
        override val action: NotificationAction = NotificationAction.InitiateWave,
        override val title: String?,
        override val message: String,
        val userId: Int,
        val userName: String?
    ): NotificationContent
}
