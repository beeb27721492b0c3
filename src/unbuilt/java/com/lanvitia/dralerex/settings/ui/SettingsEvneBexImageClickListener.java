/*
 * Click handler for SettingsEvneBexFragment offering three actions by variant: picking an image,
 * dismissing the sheet, or passing an openNotificationSettings callback to d_2.E0.
 */
package com.lanvitia.dralerex.settings.ui;

import android.view.View;

import xm.d_2;

public final class SettingsEvneBexImageClickListener implements View.OnClickListener {

    // Selects which of the fragment's click actions this listener performs.
    public final int variant;
    public final SettingsEvneBexFragment fragment;


    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                settingsEvneBexFragment.photoPickerLauncher.launch("image/*");
                return;
            }
            case 1: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                // Variant 1 closes the fragment directly.
                settingsEvneBexFragment.dismiss();
                return;
            }
            // Variants 2 and above share this branch.
            default: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$openNotificationSettings$1(settingsEvneBexFragment));
                return;
            }
        }
    }

    public SettingsEvneBexImageClickListener(SettingsEvneBexFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
