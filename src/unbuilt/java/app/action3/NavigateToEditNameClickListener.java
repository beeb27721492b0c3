package app.action3;

import android.content.DialogInterface;

/**
 * Dialog button listener that runs the stored navigateToEditName callback, whichever dialog or
 * button fired the click.
 */
public final class NavigateToEditNameClickListener implements DialogInterface.OnClickListener {
    public final q30.a_2 navigateToEditName;

    public NavigateToEditNameClickListener(q30.a_2 function0) {
        this.navigateToEditName = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        q30.a_2 function0 = this.navigateToEditName;
        fa.b_2.s(function0, "$navigateToEditName");
        function0.invoke();
    }
}
