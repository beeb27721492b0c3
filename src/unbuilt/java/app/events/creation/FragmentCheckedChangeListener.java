/*
 * Checked-change listener shared by two fragments. Kind 0 posts UpdateReplay to the event edit
 * view model. Any other kind posts UpdateEnableHouseUpdates to a notification settings view model.
 * Each action carries the new checked state.
 */
package app.events.creation;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.notifications.UpdateEnableHouseUpdates;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;

import reflection.KProperty;

import checks.Intrinsics;

public final class FragmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    /**
     * Cast in onCheckedChanged according to kind, so the fragment type must match the kind or the
     * cast throws.
     */
    public final Fragment fragment;

    public FragmentCheckedChangeListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                AddEditEventFragment addEditEventFragment = (AddEditEventFragment) fragment;
                KProperty<Object>[] kPropertyArr = AddEditEventFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
                // Acts only while the button is pressed. A setChecked call from code, made while
                // the button is not pressed, sends no action.
                if (compoundButton.isPressed()) {
                    addEditEventFragment.getViewModel().processAction(new UpdateReplay(z));
                    return;
                }
                return;
            default:
                NotificationSettingsDetailEvneBexFragment notificationSettingsDetailEvneBexFragment = (NotificationSettingsDetailEvneBexFragment) fragment;
                NotificationSettingsDetailEvneBexFragment.Companion companion = NotificationSettingsDetailEvneBexFragment.Companion;
                Intrinsics.checkNotNullParameter(notificationSettingsDetailEvneBexFragment, "this$0");
                // Applies the same pressed check as kind 0, so only a press by the user changes
                // the setting.
                if (compoundButton.isPressed()) {
                    notificationSettingsDetailEvneBexFragment.getViewModel().processAction(new UpdateEnableHouseUpdates(z));
                    return;
                }
                return;
        }
    }
}
