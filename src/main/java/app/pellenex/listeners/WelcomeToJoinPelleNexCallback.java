/*
 * Callback that passes the WelcomeToJoinPaidEvneBexFragment instance to its implementer through
 * one method.
 */
package app.pellenex.listeners;

import com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexFragment;

public interface WelcomeToJoinPelleNexCallback {
    void onWelcomeToJoinPelleNex(WelcomeToJoinPaidEvneBexFragment welcomeToJoinPaidEvneBexFragment);
}
