/*
 * Dialog click listener that cancels the dialog whichever button was pressed.
 */
package app.channel.listeners;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

  /**
   * The class holds no state, so this one instance can serve every dialog.
   */
  public final static NoOpDialogListener INSTANCE = new NoOpDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
