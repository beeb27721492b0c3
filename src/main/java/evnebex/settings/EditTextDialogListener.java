/*
 * Dialog click handler that sends SaveNewClubName, carrying the text of the dialog's edit field,
 * to the fragment's view model.
 */
package evnebex.settings;

import android.content.DialogInterface;

import com.lanvitia.core.ui.databinding.DialogEditTextBinding;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

public final class EditTextDialogListener implements DialogInterface.OnClickListener {

    public final SettingsEvneBexFragment fragment;
    public final DialogEditTextBinding binding;

    public EditTextDialogListener(SettingsEvneBexFragment settingsEvneBexFragment, DialogEditTextBinding dialogEditTextBinding) {
        this.fragment = settingsEvneBexFragment;
        this.binding = dialogEditTextBinding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The text is read when the button is clicked, not when the listener is built, so edits
        // made while the dialog is open are included. Nothing is trimmed or checked here.
        this.fragment.getViewModel().processAction(new SettingsEvneBexViewModel.SaveNewClubName(this.binding.editText.getText().toString()));
    }
}
