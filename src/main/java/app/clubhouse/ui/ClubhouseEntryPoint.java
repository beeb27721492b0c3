/*
 * Declares the injection method that HiltContextListener reaches by casting the activity's
 * generated component to this type.
 */
package app.clubhouse.ui;

import com.lanvitia.android.ui.ClubhouseActivity;

public interface ClubhouseEntryPoint {
    void inject(ClubhouseActivity clubhouseActivity);
}
