/*
 * Dialog click handler that sets the fragment's invitationSwitch to a checked value fixed at
 * construction. The button index passed to onClick is ignored, so every button using this listener
 * applies the same state.
 */
package evnebex.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

public final class CheckedDialogListener implements DialogInterface.OnClickListener {

    public final SettingsEvneBexFragment fragment;
    public final boolean checked;

    public CheckedDialogListener(SettingsEvneBexFragment settingsEvneBexFragment, boolean z) {
        this.fragment = settingsEvneBexFragment;
        this.checked = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getBinding().invitationSwitch.setChecked(this.checked);
    }
}
