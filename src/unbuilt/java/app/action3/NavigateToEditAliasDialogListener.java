package app.action3;

import android.content.DialogInterface;

/**
 * Dialog button listener that runs the stored navigateToEditAlias callback, whichever dialog or
 * button fired the click.
 */
public final class NavigateToEditAliasDialogListener implements DialogInterface.OnClickListener {
    public final q30.a_2 navigateToEditAlias;

    public NavigateToEditAliasDialogListener(q30.a_2 function0) {
        this.navigateToEditAlias = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        q30.a_2 function0 = this.navigateToEditAlias;
        fa.b_2.s(function0, "$navigateToEditAlias");
        function0.invoke();
    }
}
