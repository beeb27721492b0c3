/*
 * Dialog button listener that invokes its stored edit-name navigation callback on click, ignoring
 * the dialog and the button index.
 */
package app.action3;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToEditNameClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> navigateToEditName;

    public NavigateToEditNameClickListener(Function0<Unit> function0) {
        this.navigateToEditName = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0<Unit> function0 = this.navigateToEditName;
        // The callback is only null-checked here, so a null passed to the constructor surfaces as
        // a throw on click.
        Intrinsics.checkNotNullParameter(function0, "$navigateToEditName");
        function0.invoke();
    }
}
