package com.lanvitia.android.notifications

import jb.NotificationPayload
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app-wide hand-over of notifications received while the app is open: the push listener
 * posts each one, and the in-app notifications view model shows it as a banner.
 */
class InAppNotificationCoordinator {
    private val notificationFlow = MutableSharedFlow<NotificationPayload>(extraBufferCapacity = 16)

    val notifications: SharedFlow<NotificationPayload> = notificationFlow

    fun post(notification: NotificationPayload) {
        notificationFlow.tryEmit(notification)
    }
}
