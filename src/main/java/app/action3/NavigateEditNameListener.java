/*
 * Adapts a Kotlin no-argument lambda into a dialog button listener, so pressing the button runs
 * the stored navigation callback.
 */
package app.action3;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateEditNameListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> navigateToEditName;

    public NavigateEditNameListener(Function0<Unit> navigateToEditName) {
        this.navigateToEditName = navigateToEditName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and button index are ignored; the callback alone decides what happens.
        this.navigateToEditName.invoke();
    }
}
