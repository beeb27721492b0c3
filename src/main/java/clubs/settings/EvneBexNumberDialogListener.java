/*
 * Dialog button handler that takes the number picker's current value and sends it to the
 * fragment's view model as a ChangeMemberInviteCount action. The value is read at click time, and
 * both the fragment and the picker binding are null-checked first.
 */
package clubs.settings;

import android.content.DialogInterface;

import com.lanvitia.core.ui.databinding.NumberPickerBinding;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexNumberDialogListener implements DialogInterface.OnClickListener{

    public final SettingsEvneBexFragment fragment;
    public final NumberPickerBinding binding;

    public EvneBexNumberDialogListener (SettingsEvneBexFragment fragment, NumberPickerBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingsEvneBexFragment this$0 = fragment;
        NumberPickerBinding $binding = binding;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.Companion;
        // NumberPicker keeps its value within its configured minimum and maximum, so no further
        // range check is done before the value is sent.
        this$0.getViewModel().processAction(new SettingsEvneBexViewModel.ChangeMemberInviteCount($binding.numberPicker.getValue()));
    }
}
