/*
 * Single-method callback that ActivityContextListener invokes on the generated component, passing
 * the ClubhouseActivity.
 */
package app.clubhouse.ui;

import com.lanvitia.android.ui.ClubhouseActivity;

public interface ActivityReadyCallback {
    void onActivityReady(ClubhouseActivity activity);
}
