/*
 * Stateless dialog button listener, shared through one instance, that cancels the dialog whichever
 * button was pressed.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
  public static final CancelDialogListener INSTANCE = new CancelDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
