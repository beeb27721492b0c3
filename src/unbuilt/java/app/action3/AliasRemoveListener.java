package app.action3;

import android.content.DialogInterface;

/**
 * Runs the supplied function on each click. The dialog and which are not used.
 */
public final class AliasRemoveListener implements DialogInterface.OnClickListener {
    public final q30.a_2 removeCreatorAlias;

    public AliasRemoveListener(q30.a_2 removeCreatorAlias) {
        this.removeCreatorAlias = removeCreatorAlias;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        q30.a_2 removeCreatorAlias = this.removeCreatorAlias;
        removeCreatorAlias.invoke();
    }
}
