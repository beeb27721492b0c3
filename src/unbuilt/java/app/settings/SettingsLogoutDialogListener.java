/*
 * Dialog button handler that sends the settingsDialogConfirm event to the settings screen's view
 * model and then dismisses the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;

import app.channel.action.EventVariants;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLogoutDialogListener implements DialogInterface.OnClickListener {
  public final SettingsFragment fragment;
  
  public SettingsLogoutDialogListener(SettingsFragment paramSettingsFragment) {
    this.fragment = paramSettingsFragment;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    SettingsFragment settingsFragment = this.fragment;
    // A null fragment throws NullPointerException here, before the event is sent or the dialog is
    // dismissed.
    Intrinsics.checkNotNull(settingsFragment, "this$0");
    settingsFragment.getViewModel().dispatch(EventVariants.settingsDialogConfirm);
    paramDialogInterface.dismiss();
  }
}
