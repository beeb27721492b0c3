/*
 * Dialog button handler that submits the text typed into an edit-text dialog. The text is sent as
 * a SubmitText action to the profile setup view model, and then the dialog is dismissed.
 */
package app.navigation.profilesetup;

import android.content.DialogInterface;

import com.lanvitia.android.ui.setup.ProfileSetupFragment;
import com.lanvitia.android.ui.setup.ProfileSetupViewModel;
import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

public final class ProfileSetupEditDialogListener implements DialogInterface.OnClickListener {
    public final DialogEditTextBinding $binding;
    public final ProfileSetupFragment fragment;

    public ProfileSetupEditDialogListener(ProfileSetupFragment profileSetupFragment, DialogEditTextBinding dialogEditTextBinding) {
        this.fragment = profileSetupFragment;
        this.$binding = dialogEditTextBinding;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button index is ignored, so any button wired to this listener submits the text. The
        // text is read and submitted before the dialog is dismissed.
        this.fragment.getViewModel().processAction(new ProfileSetupViewModel.SubmitText(this.$binding.editText.getText().toString()));
        dialogInterface.dismiss();
    }
}
