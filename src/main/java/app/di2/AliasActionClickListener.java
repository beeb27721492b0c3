/*
 * Dialog click listener that invokes a stored no-argument Kotlin function on click, ignoring which
 * button was pressed.
 */
package app.di2;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class AliasActionClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog action runs on click; every case invokes the stored action.
    public final int type;
    /**
     * Called once per click; a null action throws NullPointerException only when clicked.
     */
    public final Function0 action;

    public AliasActionClickListener(Function0 function0, int i) {
        this.type = i;
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
