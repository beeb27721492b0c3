/*
 * Cancels whichever dialog was clicked, ignoring the button index; the one shared instance holds
 * no state.
 */
package clubs.settings;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    /**
     * Being stateless, this single instance can be reused for any number of dialogs.
     */
    public static final DialogCancelListener instance = new DialogCancelListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

}
