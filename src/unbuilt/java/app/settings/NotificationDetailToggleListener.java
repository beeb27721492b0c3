/*
 * Switch listener shared by two screens and chosen by the kind given at construction. Kind 0
 * forwards only user-pressed changes to the notification settings view model as
 * NotificationToggled. Any other kind hands the button and its new state to
 * NotificationSettingsDetailEvneBexFragment.onSwitchToggled.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;

/**
 * Kind 0 expects a NotificationSettingsFragment. Any other kind expects a
 * NotificationSettingsDetailEvneBexFragment, otherwise the cast throws ClassCastException.
 */
public final class NotificationDetailToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public NotificationDetailToggleListener(Fragment f, int i) {
        kind = i;
        fragment = f;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // kind is final, so one instance always takes the same branch; kind 1 and kind 5 both
        // reach the default branch.
        switch (kind) {
            case 0: {
                NotificationSettingsFragment settingsFragment = (NotificationSettingsFragment) fragment;
                // Only react to user taps, not to programmatic state changes
                if (buttonView.isPressed()) {
                    settingsFragment.getViewModel().handleAction(new NotificationToggled(isChecked));
                }
                break;
            }
            default:
                // This branch applies no isPressed check itself and passes every change, pressed
                // or not, to onSwitchToggled.
                NotificationSettingsDetailEvneBexFragment.onSwitchToggled((NotificationSettingsDetailEvneBexFragment) fragment, buttonView, isChecked);
                break;
        }
    }
}
