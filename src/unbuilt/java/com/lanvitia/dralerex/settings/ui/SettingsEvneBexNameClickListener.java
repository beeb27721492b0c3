/*
 * Click handler for SettingsEvneBexFragment with three variants. Variant 0 and the default branch
 * do the same as in SettingsEvneBexImageClickListener, and variant 1 passes a
 * handleClickOnClubName callback.
 */
package com.lanvitia.dralerex.settings.ui;

import android.view.View;

import xm.d_2;

public final class SettingsEvneBexNameClickListener implements View.OnClickListener {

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
                // The handleClickOnClubName callback is bound to this fragment and built anew on
                // every click.
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$handleClickOnClubName$1(settingsEvneBexFragment));
                return;
            }
            // Any variant from 2 up ends here and hands an openNotificationSettings callback to
            // d_2.E0.
            default: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$openNotificationSettings$1(settingsEvneBexFragment));
                return;
            }
        }
    }

    public SettingsEvneBexNameClickListener(SettingsEvneBexFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
