/*
 * Key listener for bottom sheet dialogs that picks one of three Back-key behaviours by kind. A
 * generic sheet consumes Back only while it is full height. Kind one defers to the payment
 * fragment's own key handler. Every other kind toggles the contacts view through the fragment's
 * view model.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel;

import checks.ParamChecks;

public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Zero and one have their own cases; any other value uses the default branch, which casts the
     * fragment to MeldaVexFragment.
     */
    public final int kind;
    public final BaseBottomSheetFragment fragment;

    public BottomSheetKeyListener(BaseBottomSheetFragment baseBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = baseBottomSheetFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                BaseBottomSheetFragment this$0 = this.fragment;
                int defaultFlags = BaseBottomSheetFragment.DEFAULT_FLAGS;
                ParamChecks.checkNotNull(this$0, "this$0");
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only a released Back
                // key is considered.
                if (!(i == 4 && keyEvent.getAction() == 1)) {
                    return false;
                }
                // Returns true while the sheet is full height, which consumes the key; otherwise
                // false leaves Back to the dialog's default handling.
                return this$0.isFullHeight();
            case 1:
                return SendDirectPaymentFragment.onDialogKey((SendDirectPaymentFragment) this.fragment, i, keyEvent);
            default:
                MeldaVexFragment this$02 = (MeldaVexFragment) this.fragment;
                MeldaVexFragment.Companion companion = MeldaVexFragment.Companion;
                ParamChecks.checkNotNull(this$02, "this$0");
                if (i == 4 && keyEvent.getAction() == 1) {
                    z2 = true;
                }
                if (z2) {
                    this$02.getViewModel().process(MeldaVexViewModel.ToggleContacts.INSTANCE);
                }
                // True only for a released Back key, after the toggle has been requested, so that
                // key release is consumed.
                return z2;
        }
    }
}
