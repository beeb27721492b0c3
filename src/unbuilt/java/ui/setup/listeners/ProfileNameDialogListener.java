/*
 * Dialog button handler that takes the text typed into the dialog's edit field and dispatches it
 * to the profile setup view model as a VerifyEmail action, then closes the dialog.
 */
package ui.setup.listeners;

import android.content.DialogInterface;

import com.lanvitia.android.ui.setup.ProfileSetupFragment;
import com.lanvitia.core.ui.databinding.DialogEditTextBinding;
import com.lanvitia.lib.profile_setup.ui.ProfileSetupViewModel;

public final class ProfileNameDialogListener implements DialogInterface.OnClickListener {

    public final ProfileSetupFragment fragment;

    public final DialogEditTextBinding binding;

    public ProfileNameDialogListener(ProfileSetupFragment profileSetupFragment, DialogEditTextBinding dialogEditTextBinding) {
        this.fragment = profileSetupFragment;
        this.binding = dialogEditTextBinding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileSetupFragment profileSetupFragment = this.fragment;
        DialogEditTextBinding dialogEditTextBinding = this.binding;
        // The text is read when the button is pressed, not when the listener is built, so it holds
        // the latest input.
        profileSetupFragment.getViewModel().dispatch(new ProfileSetupViewModel.VerifyEmail(dialogEditTextBinding.editText.getText().toString()));
        // Dismissal comes after the dispatch and happens for any button index.
        dialogInterface.dismiss();
    }
}
