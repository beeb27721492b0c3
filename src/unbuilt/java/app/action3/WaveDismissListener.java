/*
 * View click listener on an action sheet that dismisses the sheet and then sends an AcceptWave
 * action, built from the stored user id, wave id and name, to the half-profile fragment's view
 * model.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.ui.profile.HalfProfileFragment;

import dialogs.ActionSheet;

public final class WaveDismissListener implements View.OnClickListener {
    public final ActionSheet sheet;
    public final HalfProfileFragment fragment;
    public final int userId;
    public final String waveId;
    public final String name;

    public WaveDismissListener(ActionSheet sheet, HalfProfileFragment halfProfileFragment, int userId, String waveId, String name) {
        this.sheet = sheet;
        this.fragment = halfProfileFragment;
        this.userId = userId;
        this.waveId = waveId;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        ActionSheet sheet = this.sheet;
        HalfProfileFragment halfProfileFragment = this.fragment;
        int userId = this.userId;
        String waveId = this.waveId;
        String name = this.name;
        // The sheet closes before the action is processed; all values were fixed when the listener
        // was built.
        sheet.dismiss();
        halfProfileFragment.getViewModel().process(new AcceptWave(userId, waveId, name));
    }
}
