/*
 * Shared dialog button handler that either dismisses or cancels the dialog it is attached to,
 * chosen by a kind flag.
 */
package app.settings;

import android.content.DialogInterface;

public final class DismissOrCancelDialogListener implements DialogInterface.OnClickListener {
  public static final DismissOrCancelDialogListener DISMISS;
  
  public static final DismissOrCancelDialogListener CANCEL;
  
  public final int kind;
  
  public DismissOrCancelDialogListener(int paramInt) {
    this.kind = paramInt;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Any nonzero kind cancels, so kind 1 (CANCEL) and a value such as 7 both call cancel(). Only
    // 0 (DISMISS) calls dismiss().
    if (this.kind != 0) {
      paramDialogInterface.cancel();
    } else {
      paramDialogInterface.dismiss();
    } 
  }
  
  static {
    DISMISS = new DismissOrCancelDialogListener(0);
    CANCEL = new DismissOrCancelDialogListener(1);
  }
}
