/*
 * Click handler that moves from the settings screen to the languages screen. It goes through
 * FragmentNavigation with the action id R.id.action_settingsFragment_to_languagesFragment.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;

import fragments.FragmentNavigation;
import navigation.ActionDirections;

public final class LanguagesClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public LanguagesClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // A new ActionDirections holding just the action id is built per click and carries no
        // arguments.
        FragmentNavigation.navigate(fragment, new ActionDirections(R.id.action_settingsFragment_to_languagesFragment), null);
    }
}
