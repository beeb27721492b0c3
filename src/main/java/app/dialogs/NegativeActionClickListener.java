/*
 * Dismisses the dialog and then runs the supplied no-argument action when a dialog button is
 * clicked, whichever button it was.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 negativeAction;

    public NegativeActionClickListener(Function0 function0) {
        this.negativeAction = function0;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        Function0 negativeAction = this.negativeAction;
        Intrinsics.checkNotNullParameter(negativeAction, "$negativeAction");
        // Dismissal happens before the action runs, so if the action throws, the dialog has still
        // been asked to close.
        dialog.dismiss();
        negativeAction.invoke();
    }
}
