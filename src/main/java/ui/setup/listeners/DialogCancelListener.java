/*
 * Shared, stateless button listener that cancels the dialog for any button index; cancel also
 * fires any registered cancel listener.
 */
package ui.setup.listeners;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
