/*
 * Click handler for SettingsEvneBexFragment whose two variants each pass the view model and a
 * fragment-bound callback to d_2.E0. A new callback object is made on every click.
 */
package com.lanvitia.dralerex.settings.ui;

import android.view.View;

import xm.d_2;

public final class SettingsEvneBexHouseLinkClickListener implements View.OnClickListener {

    // Selects which of the fragment's click actions this listener performs.
    public final int variant;
    public final SettingsEvneBexFragment fragment;


    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            // Variant 0 uses the shareHouseLink callback.
            case 0: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$shareHouseLink$1(settingsEvneBexFragment));
                return;
            }
            // Every other variant value uses the openDescriptionEditor callback.
            default: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$openDescriptionEditor$1(settingsEvneBexFragment));
                return;
            }
        }
    }

    /**
     * The variant is stored as given, and all values other than 0 behave alike.
     */
    public SettingsEvneBexHouseLinkClickListener(SettingsEvneBexFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
