package app.settings;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;

/**
 * One listener type serves two screens: kind 0 expects a SettingsFragment, any other kind a
 * NotificationSettingsEvneBexFragment.
 */
public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public SettingsCheckedChangeListener(Fragment f, int i) {
        kind = i;
        fragment = f;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                // Only react to user taps, not to programmatic state changes
                if (buttonView.isPressed()) {
                    settingsFragment.getViewModel().handleAction(new SettingToggled(isChecked));
                }
                break;
            }
            // Any non-zero kind lands here, and a fragment of another type throws
            // ClassCastException. There is no isPressed filter, so programmatic changes are passed
            // on too.
            default:
                NotificationSettingsEvneBexFragment.onNotificationsToggled((NotificationSettingsEvneBexFragment) fragment, buttonView, isChecked);
                break;

        }
    }
}
