/*
 * Dialog button handler that sets the fragment's invitation switch to the boolean captured at
 * construction, whatever button index arrives. It changes only the view binding and sends no
 * action to the view model.
 */
package clubs.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexCheckDialogListener implements DialogInterface.OnClickListener{

    public final SettingsEvneBexFragment fragment;
    public final boolean checked;

    public EvneBexCheckDialogListener(SettingsEvneBexFragment fragment, boolean checked) {
        this.fragment = fragment;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingsEvneBexFragment this$0 = fragment;
        boolean isChecked = checked;
        // Fails fast here if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.Companion;
        this$0.getBinding().invitationSwitch.setChecked(isChecked);
    }
}
