/*
 * Dialog button handler that sends an UpdateAutoInviteSettings action to the fragment's view
 * model, ignoring which button was pressed.
 */
package clubs.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexResetListener implements DialogInterface.OnClickListener{

    public final SettingsEvneBexFragment fragment;

    public EvneBexResetListener (SettingsEvneBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingsEvneBexFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.Companion;
        // Unlike the singleton actions the other listeners send, a new argument-free instance is
        // built on each click.
        this$0.getViewModel().processAction(new SettingsEvneBexViewModel.UpdateAutoInviteSettings());
    }
}
