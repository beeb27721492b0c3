/*
 * Declares the hook that supplies dependencies to the user prompt interstitial fragment.
 */
package app.userprompt;

import com.lanvitia.android.ui.userprompt.UserPromptInterstitialFragment;

public interface UserPromptInterstitialInjector {
    public void inject(UserPromptInterstitialFragment fragment);
}
