/*
 * Runs an activity's one-time setup when a context first becomes available. The listener checks
 * and sets the injected flag on its InjectedActivity. It then casts the activity's generated
 * component to ActivityReadyCallback and hands it the activity cast to ClubhouseActivity.
 */
package app.clubhouse.ui;

import android.content.Context;

import com.lanvitia.android.ui.ClubhouseActivity;

import contextlisteners.ContextAvailableListener;

public final class ActivityContextListener implements ContextAvailableListener {
    public final InjectedActivity activity;

    public ActivityContextListener(InjectedActivity injectedActivity) {
        this.activity = injectedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedActivity injectedActivity = this.activity;
        // Inject only once, on the first available context.
        if (!injectedActivity.injected) {
            // The flag is set before the callback runs, so a later context event cannot start the
            // setup a second time.
            injectedActivity.injected = true;
            ((ActivityReadyCallback) injectedActivity.generatedComponent()).onActivityReady((ClubhouseActivity) this.activity);
        }
    }
}
