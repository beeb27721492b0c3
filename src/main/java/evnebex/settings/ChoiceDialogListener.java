/*
 * Dialog click handler that turns a choice fixed at construction into a view-model action for
 * SettingsEvneBexFragment. The index of the clicked button plays no part.
 */
package evnebex.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final SettingsEvneBexFragment fragment;
    public final int choice;

    public ChoiceDialogListener(SettingsEvneBexFragment settingsEvneBexFragment, int i) {
        this.choice = i;
        this.fragment = settingsEvneBexFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Choice 0 sends DeleteEvneBex. Every other value, including negative ones, sends
        // LeaveEvneBex.
        switch (this.choice) {
            case 0:
                this.fragment.getViewModel().processAction(SettingsEvneBexViewModel.DeleteEvneBex.INSTANCE);
                return;
            default:
                this.fragment.getViewModel().processAction(SettingsEvneBexViewModel.LeaveEvneBex.INSTANCE);
                return;
        }
    }
}
