/*
 * Click handler that moves from the settings screen to theme selection. It uses FragmentNavigation
 * with the action id R.id.action_settingsFragment_to_themeSelectionFragment.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;

import fragments.FragmentNavigation;
import navigation.ActionDirections;

public final class SettingsThemeListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsThemeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new ActionDirections holding only the action id and passing no
        // arguments.
        FragmentNavigation.navigate(fragment, new ActionDirections(R.id.action_settingsFragment_to_themeSelectionFragment), null);
    }
}
