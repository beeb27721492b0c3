package app.clubhouse.ui;

import android.content.Context;

import com.lanvitia.android.ui.ClubhouseActivity;

import context.AttachListener;

/**
 * Runs injection on the first context attach only.
 */
public final class HiltContextListener implements AttachListener {
    public final HiltClubhouseActivity activity;

    @Override
    public final void onAttach(Context context) {
        HiltClubhouseActivity hiltClubhouseActivity = this.activity;
        // The flag is set before injecting, so a reattach never injects twice.
        if (!hiltClubhouseActivity.injected) {
            hiltClubhouseActivity.injected = true;
            ((ClubhouseEntryPoint) hiltClubhouseActivity.generatedComponent()).inject((ClubhouseActivity) hiltClubhouseActivity);
        }
    }

    public HiltContextListener(HiltClubhouseActivity hiltClubhouseActivity) {
        this.activity = hiltClubhouseActivity;
    }
}
