/*
 * Reads notification settings from the server and keeps a local copy in settingsFlow, a state flow
 * that observers can read. Each update call sends an UpdateNotificationsRequest with only the
 * fields it changes, then patches the cached copy once the call succeeds. The cache starts as null
 * and only getSettings fills it, so updates made before that leave it null. The club exception,
 * frequency and token updates change nothing in the cache.
 */
package com.lanvitia.android.data.repos

import com.lanvitia.android.data.models.local.notification.NotificationEnableSetting
import com.lanvitia.android.data.models.local.notification.NotificationPause
import com.lanvitia.android.data.models.local.notification.NotificationSettings
import com.lanvitia.android.data.models.local.notification.NotificationSettingsEvneBex
import com.lanvitia.android.data.models.remote.request.UpdateNotificationsRequest
import com.lanvitia.android.data.models.remote.response.GetSettingsResponse
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationRepo(val serverDataSource: ServerDataSource) {
    /**
     * Stays null until getSettings succeeds once; the update methods copy from this value instead
     * of fetching it again.
     */
    val settingsFlow = MutableStateFlow<NotificationSettings?>(null)

    suspend fun getSettings(): GetSettingsResponse {
        val response = serverDataSource.getSettings().getOrThrow()

        // Each server entry is mapped field by field to the local type, in the same order.
        val clubs = response.evneDor.map {
            NotificationSettingsEvneBex(
                it.evneBexId,
                it.name,
                it.slug,
                it.photoUrl
            )
        }

        val settings = NotificationSettings(
            enableRoom = response.enableRoom,
            enableDirect = response.enableDirect,
            enableOther = response.enableOther,
            frequency = response.frequency,
            paused = response.paused,
            evneDor = clubs
        )

        // Set only after getOrThrow returns, so a failed fetch leaves the previous value in place.
        settingsFlow.value = settings

        // Callers get the raw response, not the mapped settings.
        return response
    }

    suspend fun updateNotificationEnableDirect(enabled: Boolean): EmptySuccessResponse {
        // The request takes the YES/NO enum, not a boolean; for example, true is sent as YES.
        val state = if (enabled) NotificationEnableSetting.YES else NotificationEnableSetting.NO
        val request = UpdateNotificationsRequest(enableDirect = state)

        val response = serverDataSource.updateNotifications(request).getOrThrow()
        // Reached only if the call did not throw; when nothing is cached yet, the flow stays null
        // and never holds a partly filled object.
        settingsFlow.value?.let {
            settingsFlow.value = it.copy(enableDirect = enabled)
        }
        return response
    }

    suspend fun updateNotificationEnableOther(enabled: Boolean): EmptySuccessResponse {
        val state = if (enabled) NotificationEnableSetting.YES else NotificationEnableSetting.NO
        val request = UpdateNotificationsRequest(enableOther = state)

        val response = serverDataSource.updateNotifications(request).getOrThrow()
        settingsFlow.value?.let {
            settingsFlow.value = it.copy(enableOther = enabled)
        }
        return response
    }

    suspend fun updateNotificationEnableRoom(enabled: Boolean): EmptySuccessResponse {
        val state = if (enabled) NotificationEnableSetting.YES else NotificationEnableSetting.NO
        val request = UpdateNotificationsRequest(enableRoom = state)

        val response = serverDataSource.updateNotifications(request).getOrThrow()
        settingsFlow.value?.let {
            settingsFlow.value = it.copy(enableRoom = enabled)
        }
        return response
    }

    suspend fun updateNotificationPause(pause: NotificationPause): EmptySuccessResponse {
        val request = UpdateNotificationsRequest(pause = pause.hours)
        val response = serverDataSource.updateNotifications(request).getOrThrow()
        settingsFlow.value?.let {
            // Every pause value except UNPAUSE counts as paused, so the cache stores a boolean
            // while the server gets pause.hours.
            settingsFlow.value = it.copy(paused = pause != NotificationPause.UNPAUSE)
        }
        return response
    }

    suspend fun updateNotificationEvneBexExceptions(
        excludedEvneDor: List<Long>,
        frequency: String
    ): EmptySuccessResponse {
        val request = UpdateNotificationsRequest(
            excludedEvneDor = excludedEvneDor,
            frequency = frequency
        )
        // The frequency in settingsFlow keeps the value from the last getSettings.
        return serverDataSource.updateNotifications(request).getOrThrow()
    }

    suspend fun updateNotificationToken(enabled: Boolean, token: String?): EmptySuccessResponse {
        val enabledString = if (enabled) NotificationEnableSetting.YES else NotificationEnableSetting.NO
        // A null token is passed on as it is.
        val request = UpdateNotificationsRequest(
            enableFirebase = enabledString,
            firebaseToken = token
        )
        return serverDataSource.updateNotifications(request).getOrThrow()
    }
}
