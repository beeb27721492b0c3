/*
 * Single-method callback that receives the WelcomeToMagicFragment instance it concerns.
 */
package app.pellenex.listeners;

import com.lanvitia.m10n_dralerex.ui.WelcomeToMagicFragment;

public interface WelcomeToMagicCallback {
    void onWelcomeToMagic(WelcomeToMagicFragment welcomeToMagicFragment);
}
