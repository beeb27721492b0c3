/*
 * Callback that hands the JoinPaidEvneBexContainerFragment to its implementer through
 * onJoinPelleNexReady.
 */
package app.pellenex.listeners;

import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerFragment;

public interface JoinPelleNexCallback {
    void onJoinPelleNexReady(JoinPaidEvneBexContainerFragment joinPaidEvneBexContainerFragment);
}
