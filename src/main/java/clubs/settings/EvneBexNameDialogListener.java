/*
 * Dialog button handler that reads the text in the dialog's edit field and sends it to the
 * fragment's view model as a SaveNewClubName action. The binding is kept so the text is read at
 * the moment the button is pressed, not when the listener is built.
 */
package clubs.settings;

import android.content.DialogInterface;

import com.lanvitia.core.ui.databinding.DialogEditTextBinding;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexNameDialogListener implements DialogInterface.OnClickListener{

    public final SettingsEvneBexFragment fragment;
    public final DialogEditTextBinding binding;

    public EvneBexNameDialogListener(SettingsEvneBexFragment fragment, DialogEditTextBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingsEvneBexFragment this$0 = fragment;
        DialogEditTextBinding $binding = binding;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.Companion;
        // No trimming or length check happens here; whatever the field holds is passed on as it
        // stands.
        this$0.getViewModel().processAction(new SettingsEvneBexViewModel.SaveNewClubName($binding.editText.getText().toString()));
    }
}
