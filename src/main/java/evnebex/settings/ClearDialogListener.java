/*
 * Dialog click handler that sends the ToggleWaitlist singleton action to the fragment's view model
 * on any button press. The action carries no value of its own, so the view model alone decides the
 * outcome.
 */
package evnebex.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

public final class ClearDialogListener implements DialogInterface.OnClickListener {

    public final SettingsEvneBexFragment fragment;

    public ClearDialogListener(SettingsEvneBexFragment settingsEvneBexFragment) {
        this.fragment = settingsEvneBexFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getViewModel().processAction(SettingsEvneBexViewModel.ToggleWaitlist.INSTANCE);
    }
}
