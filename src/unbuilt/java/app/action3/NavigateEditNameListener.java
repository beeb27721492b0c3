package app.action3;

import android.content.DialogInterface;

/**
 * Runs the supplied function on each click. The dialog and which are not used.
 */
public final class NavigateEditNameListener implements DialogInterface.OnClickListener {
    public final q30.a_2 navigateToEditName;

    public NavigateEditNameListener(q30.a_2 navigateToEditName) {
        this.navigateToEditName = navigateToEditName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        q30.a_2 navigateToEditName = this.navigateToEditName;
        navigateToEditName.invoke();
    }
}
