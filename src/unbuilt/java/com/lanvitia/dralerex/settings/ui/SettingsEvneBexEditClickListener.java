/*
 * Click handler for SettingsEvneBexFragment with three actions chosen by variant. Two pass a
 * view-model callback to d_2.E0. The third toggles the waitlist, either directly through the view
 * model or behind a confirmation dialog.
 */
package com.lanvitia.dralerex.settings.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.app.R;

import xm.d_2;

public final class SettingsEvneBexEditClickListener implements View.OnClickListener {

    // Selects which of the fragment's click actions this listener performs.
    public final int variant;
    public final SettingsEvneBexFragment fragment;


    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            // Variant 0 passes an openEditRecurringRoom callback, and variant 1 below passes
            // openMemberInviteNumberPicker.
            case 0: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$openEditRecurringRoom$1(settingsEvneBexFragment));
                return;
            }
            case 1: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                d_2.E0(settingsEvneBexFragment.getViewModel(), new SettingsEvneBexFragment$openMemberInviteNumberPicker$1(settingsEvneBexFragment));
                return;
            }
            // Variants 2 and above all land here.
            default: {
                SettingsEvneBexFragment settingsEvneBexFragment = fragment;
                SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.companion;
                // Turning the waitlist off asks for confirmation first.
                if (settingsEvneBexFragment.getBinding().waitlistSwitch.isChecked()) {
                    // Read again right after the check, so the dialog setup receives true here.
                    boolean isChecked = settingsEvneBexFragment.getBinding().waitlistSwitch.isChecked();
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    AlertDialog.Builder builder = new AlertDialog.Builder(settingsEvneBexFragment.requireContext(), R.style.Clubhouse_AlertDialog_Rounded_Whiteout_RedPositiveButton);
                    SettingsEvneBexFragment$showDisableWaitlistConfirmationDialog$1 dialogSetup = new SettingsEvneBexFragment$showDisableWaitlistConfirmationDialog$1(settingsEvneBexFragment, isChecked);
                    // The setup object configures the builder before show(), and this branch sends
                    // no action to the view model itself.
                    dialogSetup.invoke(builder);
                    builder.show();
                    return;
                }
                // With the switch unchecked, the toggle action is sent at once, with no dialog.
                settingsEvneBexFragment.getViewModel().send(SettingsEvneBexViewModel.ToggleWaitlistAction.INSTANCE);
                return;
            }
        }
    }

    public SettingsEvneBexEditClickListener(SettingsEvneBexFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
