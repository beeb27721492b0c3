/*
 * Runs the navigation callback it was built with when any button of its dialog is clicked; the
 * button index is ignored.
 */
package app.action3;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToEditAliasDialogListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> navigateToEditAlias;

    public NavigateToEditAliasDialogListener(Function0<Unit> function0) {
        this.navigateToEditAlias = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0<Unit> function0 = this.navigateToEditAlias;
        // A null callback passes the constructor but throws here on the first click, before
        // anything is invoked.
        Intrinsics.checkNotNullParameter(function0, "$navigateToEditAlias");
        function0.invoke();
    }
}
