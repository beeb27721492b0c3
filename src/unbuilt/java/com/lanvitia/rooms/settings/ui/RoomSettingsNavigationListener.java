/*
 * On click, closes the dismissable dialog found for the RoomSettingsFragment, if there is one. It
 * then sends a close action to the fragment's view model: SheetClosedAction for variant 0,
 * SheetClosedAlternateAction for any other value.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import actions.SheetClosedAction;
import actions.SheetClosedAlternateAction;
import dialogs.DismissableDialog;
import fragmentutils.CoroutineScopes;

public final class RoomSettingsNavigationListener implements View.OnClickListener {
    // Selects which action is sent after the dialog is closed.
    public final int variant;
    /**
     * Typed as RoomSettingsFragment, so onClick needs no cast for either variant.
     */
    public final RoomSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                {
                    RoomSettingsFragment fragment = this.fragment;
                    DismissableDialog dialog = CoroutineScopes.findDismissableDialog(fragment);
                    // Finding no dialog is not an error: the dismiss is skipped but the action is
                    // still sent.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Sent after dismiss() has been called, and also when no dialog was found.
                    fragment.getViewModel().sendAction(SheetClosedAction.INSTANCE);
                    return;
                }
            default:
                {
                    RoomSettingsFragment fragment = this.fragment;
                    DismissableDialog dialog = CoroutineScopes.findDismissableDialog(fragment);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.getViewModel().sendAction(SheetClosedAlternateAction.INSTANCE);
                    return;
                }
        }
    }

    public RoomSettingsNavigationListener(RoomSettingsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
