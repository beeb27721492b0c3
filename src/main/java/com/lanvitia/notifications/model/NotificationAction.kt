package com.lanvitia.notifications.model

/** What a pushed notification asks the app to do; in-app banners know only the wave invitation. */
enum class NotificationAction {
    InitiateWave
}
