/*
 * Dialog button handler that sends the shared ToggleWaitlist action to the fragment's view model,
 * ignoring the button index. It does not set the waitlist switch itself.
 */
package clubs.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexRemoveListener implements DialogInterface.OnClickListener{

    public final SettingsEvneBexFragment fragment;

    public EvneBexRemoveListener(SettingsEvneBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingsEvneBexFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.Companion;
        // ToggleWaitlist is a singleton, so repeated clicks send the same object.
        this$0.getViewModel().processAction(SettingsEvneBexViewModel.ToggleWaitlist.INSTANCE );
    }
}
