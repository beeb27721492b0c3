/*
 * Dialog click handler that sends a newly built UpdateAutoInviteSettings action, with no
 * arguments, to the fragment's view model for any button. Unlike the singleton actions used by the
 * other listeners, a new instance is made on each click.
 */
package evnebex.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

public final class ResetDialogListener implements DialogInterface.OnClickListener {

    public final SettingsEvneBexFragment fragment;

    public ResetDialogListener(SettingsEvneBexFragment settingsEvneBexFragment) {
        this.fragment = settingsEvneBexFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getViewModel().processAction(new SettingsEvneBexViewModel.UpdateAutoInviteSettings());
    }
}
