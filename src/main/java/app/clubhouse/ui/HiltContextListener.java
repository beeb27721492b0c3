/*
 * Injects the captured activity through its generated component when the context becomes
 * available, at most once per activity instance.
 */
package app.clubhouse.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanvitia.android.ui.ClubhouseActivity;

public final class HiltContextListener implements OnContextAvailableListener {
    public final BaseClubhouseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseClubhouseActivity hiltClubhouseActivity = this.activity;
        // The flag is set before inject runs, so any repeated callback on the same activity skips
        // injection.
        if (!hiltClubhouseActivity.injected) {
            // The activity must also be a ClubhouseActivity and its component a
            // ClubhouseEntryPoint, or the casts below throw ClassCastException.
            hiltClubhouseActivity.injected = true;
            ((ClubhouseEntryPoint) hiltClubhouseActivity.generatedComponent()).inject((ClubhouseActivity) hiltClubhouseActivity);
        }
    }

    public HiltContextListener(BaseClubhouseActivity hiltClubhouseActivity) {
        this.activity = hiltClubhouseActivity;
    }
}
