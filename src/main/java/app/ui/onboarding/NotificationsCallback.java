/*
 * Callback handed the onboarding notifications fragment when a notifications choice is picked.
 */
package app.ui.onboarding;

import com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment;

public interface NotificationsCallback {
    void onNotificationsPicked(OnboardingNotificationsFragment fragment);
}
