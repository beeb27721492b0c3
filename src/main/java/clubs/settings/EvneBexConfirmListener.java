/*
 * Dialog button handler that asks the fragment's view model to delete by passing the DeleteEvneBex
 * action; the button index is ignored.
 */
package clubs.settings;

import android.content.DialogInterface;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EvneBexConfirmListener implements DialogInterface.OnClickListener {

    public final SettingsEvneBexFragment fragment;

    public EvneBexConfirmListener(SettingsEvneBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SettingsEvneBexFragment this$0 = fragment;
        // The null check runs before the view model is fetched, so a null fragment fails here and
        // not inside getViewModel.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.Companion;
        // DeleteEvneBex is a shared singleton action, and every click sends that same object.
        this$0.getViewModel().processAction(SettingsEvneBexViewModel.DeleteEvneBex.INSTANCE);
    }
}
