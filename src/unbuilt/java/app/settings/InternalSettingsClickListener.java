/*
 * Click handler that moves from the settings screen to the internal settings screen. It uses the
 * action id R.id.action_settingsFragment_to_InternalSettingsFragment through FragmentNavigation.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;

import fragments.FragmentNavigation;
import navigation.ActionDirections;

public final class InternalSettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public InternalSettingsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a new ActionDirections that wraps only the action id and carries no
        // arguments.
        FragmentNavigation.navigate(fragment, new ActionDirections(R.id.action_settingsFragment_to_InternalSettingsFragment), null);
    }
}
