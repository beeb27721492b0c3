/*
 * Handles a click in one of two ways. For variant 0 it sends LaunchShowSettings to the
 * RoomSettingsFragment's view model; for any other value it passes a NewSelectionFragment to
 * NavigationUtils.popBackStack.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import actions.LaunchShowSettings;
import id.NavigationUtils;

public final class RoomSettingsFragmentClickListener implements View.OnClickListener {
    // Selects which fragment type this shared listener serves.
    public final int variant;
    /**
     * Held as BaseFragment and cast in onClick, so its type must fit variant or a
     * ClassCastException follows.
     */
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                {
                    RoomSettingsFragment fragment = (RoomSettingsFragment) this.fragment;
                    fragment.getViewModel().sendAction(LaunchShowSettings.INSTANCE);
                    return;
                }
            // Any non-zero variant comes here.
            default:
                {
                    NewSelectionFragment fragment = (NewSelectionFragment) this.fragment;
                    NavigationUtils.popBackStack(fragment);
                    return;
                }
        }
    }

    public RoomSettingsFragmentClickListener(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
