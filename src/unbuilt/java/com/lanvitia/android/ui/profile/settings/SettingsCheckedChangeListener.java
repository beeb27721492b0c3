/*
 * Switch listener shared by two settings screens, with type choosing the screen. Type 0 sends an
 * UpdateEnableDirect action with the new state to NotificationSettingsFragment's view model, and
 * any other type drives a pause switch on SettingsFragment. Both branches ignore changes the user
 * did not press, so setting the checked state from code dispatches nothing.
 */
package com.lanvitia.android.ui.profile.settings;

import android.widget.CompoundButton;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.notification.NotificationPause;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import kotlin.jvm.internal.Intrinsics;
import reflection.KProperty;

import app.settings.UpdateEnableDirect;
import app.settings.UpdateNotificationPause;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Must be the fragment class that matches type, since each branch casts it and a mismatch
     * throws ClassCastException.
     */
    public final BaseFragment fragment;

    public SettingsCheckedChangeListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0: {
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this.fragment;
                KProperty<Object>[] properties = NotificationSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(notificationSettingsFragment, "this$0");
                // Only react to changes made by the user, not programmatic ones.
                if (compoundButton.isPressed()) {
                    notificationSettingsFragment.getViewModel().dispatch(new UpdateEnableDirect(z));
                    return;
                }
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Pressed and checked opens an action sheet and leaves the choice to it; pressed
                // and unchecked dispatches UNPAUSE straight away; unpressed changes fall through
                // to the final return.
                if (compoundButton.isPressed() && z) {
                    ActionSheetFragmentKt.showActionSheet(settingsFragment, new SettingsFragment$showNotificationsPauseOptions$1(settingsFragment));
                    return;
                } else if (compoundButton.isPressed()) {
                    settingsFragment.getViewModel().dispatch(new UpdateNotificationPause(NotificationPause.UNPAUSE));
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
