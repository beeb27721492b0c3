package app.dialogs;

import android.content.DialogInterface;

import app.functions.a_2;

import fa.b_2;

public final class NegativeActionClickListener implements DialogInterface.OnClickListener {
    public final a_2 negativeAction;

    public NegativeActionClickListener(a_2 function0) {
        this.negativeAction = function0;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        a_2 negativeAction = this.negativeAction;
        b_2.s(negativeAction, "$negativeAction");
        // Dismissal comes first, so the dialog is already closed when negativeAction runs, even if
        // it throws.
        dialog.dismiss();
        negativeAction.invoke();
    }
}
