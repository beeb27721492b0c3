/*
 * Click handler for SettingsEvneBexFragment with three variants. Two pass an onViewCreated
 * callback to d_2.E0, and the third sends the auto-invite toggle straight to the view model.
 */
package com.lanvitia.dralerex.settings.ui;

import android.view.View;

import xm.d_2;

public final class SettingsEvneBexViewClickListener implements View.OnClickListener {

    // Selects which of the fragment's click actions this listener performs.
    public final int variant;
    public final SettingsEvneBexFragment fragment;


    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            // Variant 0 passes the onViewCreated$2$1 callback, bound to this fragment.
            case 0: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$onViewCreated$2$1(settingsEvneBexFragment));
                return;
            }
            // Variant 1 passes the onViewCreated$5$1 callback instead.
            case 1: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$onViewCreated$5$1(settingsEvneBexFragment));
                return;
            }
            // Variants 2 and above send ToggleAutoInvitesAction.INSTANCE with no confirmation,
            // unlike the waitlist toggle, which may show a dialog first.
            default: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                settingsEvneBexFragment.getViewModel().send(SettingsEvneBexViewModel.ToggleAutoInvitesAction.INSTANCE);
                return;
            }
        }
    }

    /**
     * Stores both values as given, and the variant is not range checked.
     */
    public SettingsEvneBexViewClickListener(SettingsEvneBexFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
