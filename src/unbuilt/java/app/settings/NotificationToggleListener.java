/*
 * Switch listener whose kind picks the screen. Kind 0 sends NotificationOptionToggled to the
 * notification settings view model, and any other kind sends UpdateEnableHouseUpdates to the
 * detail fragment's view model. Both branches pass on only user-pressed changes, so setting the
 * switch from code sends nothing.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;
import evnebex.notifications.UpdateEnableHouseUpdates;

/**
 * Kind 0 drives a NotificationSettingsFragment and any other kind a
 * NotificationSettingsDetailEvneBexFragment. A mismatched fragment type throws
 * ClassCastException.
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public NotificationToggleListener(Fragment f, int i) {
        kind = i;
        fragment = f;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // kind is final, so the cast and branch are the same on every callback; for example kind 3
        // behaves exactly like kind 1.
        switch (kind) {
            case 0: {
                NotificationSettingsFragment settingsFragment = (NotificationSettingsFragment) fragment;
                // Only react to user taps, not to programmatic state changes
                if (buttonView.isPressed()) {
                    settingsFragment.getViewModel().handleAction(new NotificationOptionToggled(isChecked));
                }
                break;
            }
            default: {
                NotificationSettingsDetailEvneBexFragment detailFragment = (NotificationSettingsDetailEvneBexFragment) fragment;
                // Same press filter as kind 0, so a programmatic setChecked(true) sends no
                // UpdateEnableHouseUpdates.
                if (buttonView.isPressed()) {
                    detailFragment.getViewModel().handleAction(new UpdateEnableHouseUpdates(isChecked));
                }
                break;
            }
        }
    }
}
