package com.facebook.imageutils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.lanvitia.wave.notifications.PersistentWaveNotificationService

/** Takes the persistent wave notification down: tells its service to hide it, when the service runs. */
fun AppHelpers.hidePersistentWaveNotification(context: Context) {
    val running = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE)
        .any { it.service.className == PersistentWaveNotificationService::class.java.name }
    if (running) context.startService(Intent(context, PersistentWaveNotificationService::class.java).setAction("hide_persistent_notification"))
}
