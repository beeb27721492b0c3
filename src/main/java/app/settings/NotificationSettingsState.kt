/*
 * Mavericks state with three notification flags, a list and settingsLoaded, so a default instance
 * starts all off, empty and not loaded.
 */
package app.settings

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.notification.NotificationSettingsEvneBex

data class NotificationSettingsState(
    val enableRoom: Boolean = false,
    val enableDirect: Boolean = false,
    val enableOther: Boolean = false,
    val notificationsEvneDor: List<NotificationSettingsEvneBex> = listOf(),
    val settingsLoaded: Boolean = false,
) : MavericksState
