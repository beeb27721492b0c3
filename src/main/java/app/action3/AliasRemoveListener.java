/*
 * Adapts a Kotlin no-argument lambda into a dialog button listener, so pressing the button runs
 * the stored callback.
 */
package app.action3;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AliasRemoveListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> removeCreatorAlias;

    public AliasRemoveListener(Function0<Unit> removeCreatorAlias) {
        this.removeCreatorAlias = removeCreatorAlias;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and button index are ignored, so the same callback runs whichever button this
        // listener is attached to.
        this.removeCreatorAlias.invoke();
    }
}
