/*
 * Dialog click listener that invokes its stored no-argument function on every click, ignoring the
 * dialog and which button was pressed.
 */
package app.di2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class RunActionClickListener implements DialogInterface.OnClickListener {

    public final Function0 action;

    public RunActionClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.invoke();
    }
}
