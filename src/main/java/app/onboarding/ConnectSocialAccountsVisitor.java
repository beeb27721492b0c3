/*
 * Declares one inject method that takes a ConnectSocialAccountsFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.ConnectSocialAccountsFragment;

public interface ConnectSocialAccountsVisitor {
    void inject(ConnectSocialAccountsFragment fragment);
}
