/*
 * Navigates from the settings fragment to notification settings through FragmentUtils. The view
 * state it receives is not read.
 */
package com.lanvitia.android.ui.profile.settings

import profilesettings.SettingsViewState
import utils.FragmentUtils

internal class SettingsFragmentNotificationNavigation(private val fragment: SettingsFragment) : (SettingsViewState) -> Unit {
    override fun invoke(state: SettingsViewState) {
        FragmentUtils.navigate(
            fragment,
            SettingsFragmentDirections.actionSettingsFragmentToNotificationSettingsFragment(),
            null
        )
    }
}
