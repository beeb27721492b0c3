/*
 * Dialog key listener that makes the back key step back through the container fragment's child
 * screens instead of leaving it to the dialog.
 */
package app.pellenex.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerFragment;

public final class JoinPelleNexKeyListener implements DialogInterface.OnKeyListener {

    /**
     * The fragment whose child fragment manager and back-disabled flag decide each key event.
     */
    public final JoinPaidEvneBexContainerFragment fragment;

    public JoinPelleNexKeyListener(JoinPaidEvneBexContainerFragment joinPaidEvneBexContainerFragment) {
        this.fragment = joinPaidEvneBexContainerFragment;
    }

    /**
     * Only the ACTION_UP of the back key can be consumed here; every other event returns false and
     * falls through to the dialog's own handling.
     */
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        JoinPaidEvneBexContainerFragment joinPaidEvneBexContainerFragment = this.fragment;
        // On back key release, pop the child back stack unless only the first screen is left or back navigation is blocked.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP || joinPaidEvneBexContainerFragment.getChildFragmentManager().getBackStackEntryCount() <= 1 || joinPaidEvneBexContainerFragment.isBackDisabled()) {
            return false;
        }
        // Removes one entry, e.g. a count of 3 becomes 2; popBackStack is asynchronous, so the pop
        // runs on the manager's next pass.
        joinPaidEvneBexContainerFragment.getChildFragmentManager().popBackStack();
        return true;
    }
}
