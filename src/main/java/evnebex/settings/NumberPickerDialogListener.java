/*
 * Dialog click handler that sends ChangeMemberInviteCount, carrying the number picker's value, to
 * the fragment's view model.
 */
package evnebex.settings;

import android.content.DialogInterface;

import com.lanvitia.core.ui.databinding.NumberPickerBinding;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

public final class NumberPickerDialogListener implements DialogInterface.OnClickListener {

    public final SettingsEvneBexFragment fragment;
    public final NumberPickerBinding binding;


    public NumberPickerDialogListener(SettingsEvneBexFragment settingsEvneBexFragment, NumberPickerBinding numberPickerBinding) {
        this.fragment = settingsEvneBexFragment;
        this.binding = numberPickerBinding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The value is read at click time, so the last position the user chose is sent. Any range
        // limit comes from how the picker was configured, not from this class.
        this.fragment.getViewModel().processAction(new SettingsEvneBexViewModel.ChangeMemberInviteCount(this.binding.numberPicker.getValue()));
    }
}
