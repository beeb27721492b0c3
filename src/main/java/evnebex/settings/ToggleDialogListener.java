/*
 * Dialog click handler that sets the fragment's waitlistSwitch to a checked value fixed at
 * construction. The button index is ignored, so any button using it applies that same state.
 */
package evnebex.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

public final class ToggleDialogListener implements DialogInterface.OnClickListener {

    public final SettingsEvneBexFragment fragment;
    public final boolean checked;

    public ToggleDialogListener(SettingsEvneBexFragment settingsEvneBexFragment, boolean z) {
        this.fragment = settingsEvneBexFragment;
        this.checked = z;
    }



    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getBinding().waitlistSwitch.setChecked(this.checked);
    }
}
