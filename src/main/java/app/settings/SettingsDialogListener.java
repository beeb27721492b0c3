/*
 * Dialog button handler for the settings screen. It reports SettingsDialogConfirmed to the
 * settings view model and then dismisses the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        fragment.getViewModel().handleAction(SettingsDialogConfirmed.INSTANCE);
        // The dismiss follows the action, so the dialog closes after the view model has been told,
        // whatever index i is.
        dialog.dismiss();
    }
}
