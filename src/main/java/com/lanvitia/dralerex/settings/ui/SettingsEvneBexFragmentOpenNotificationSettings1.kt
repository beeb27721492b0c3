/*
 * Shows the notification settings dialog for the state's evneBexId under the settings fragment's
 * child fragment manager, with no tag.
 */
package com.lanvitia.dralerex.settings.ui

import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment

internal class SettingsEvneBexFragmentOpenNotificationSettings1(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(it: EvneBexViewState) {
        NotificationSettingsEvneBexFragment.newInstance(it.evneBexId).show(f.childFragmentManager, null)
    }
}
