/*
 * Dispatches a click on variant. 0 sends LaunchSettings to a RoomSettingsFragment's view model, 1
 * hands a RoomSettingsGameFragment to NavigationUtils.popBackStack, and any other value does the
 * same for a SetChannelTitleFragment.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import actions.LaunchSettings;
import id.NavigationUtils;

public final class SettingsScreenClickListener implements View.OnClickListener {
    // Selects which fragment type this shared listener serves.
    public final int variant;
    /**
     * Cast in onClick to the type chosen by variant, so a mismatched pair throws
     * ClassCastException.
     */
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                {
                    RoomSettingsFragment fragment = (RoomSettingsFragment) this.fragment;
                    fragment.getViewModel().sendAction(LaunchSettings.INSTANCE);
                    return;
                }
            case 1:
                {
                    RoomSettingsGameFragment fragment = (RoomSettingsGameFragment) this.fragment;
                    NavigationUtils.popBackStack(fragment);
                    return;
                }
            // Catches every variant other than 0 and 1, including negatives.
            default:
                {
                    SetChannelTitleFragment fragment = (SetChannelTitleFragment) this.fragment;
                    NavigationUtils.popBackStack(fragment);
                    return;
                }
        }
    }

    public SettingsScreenClickListener(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
