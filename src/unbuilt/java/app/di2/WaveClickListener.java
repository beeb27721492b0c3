/*
 * View click listener that dismisses a banner and then accepts a wave by sending an AcceptWave
 * action with the stored user id, wave id and name. The type code only chooses which screen's view
 * model receives it: the half profile for 0 and the full profile otherwise. Both branches dismiss
 * the banner before sending the action.
 */
package app.di2;

import android.view.View;

import banner.DismissibleBanner;
import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;

public final class WaveClickListener implements View.OnClickListener {

    // 0 for the half profile, anything else for the full profile.
    public final int type;
    public final DismissibleBanner dialog;
    public final BaseFragment fragment;
    /**
     * Passed first to AcceptWave, followed by waveId and then name.
     */
    public final int userId;
    public final String waveId;
    public final String name;

    public WaveClickListener(DismissibleBanner dismissibleBanner, BaseFragment baseFragment, int i, String str, String str2, int i2) {
        this.type = i2;
        this.dialog = dismissibleBanner;
        this.fragment = baseFragment;
        this.userId = i;
        this.waveId = str;
        this.name = str2;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            DismissibleBanner dismissibleBanner = this.dialog;
            ProfileFragment profileFragment = (ProfileFragment) this.fragment;
            int i = this.userId;
            String str = this.waveId;
            String str2 = this.name;
            dismissibleBanner.dismiss();
            profileFragment.getViewModel().processAction(new AcceptWave(i, str, str2));
            return;
        }
        DismissibleBanner dismissibleBanner2 = this.dialog;
        HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
        int i2 = this.userId;
        String str3 = this.waveId;
        String str4 = this.name;
        dismissibleBanner2.dismiss();
        halfProfileFragment.getViewModel().processAction(new AcceptWave(i2, str3, str4));
    }
}
