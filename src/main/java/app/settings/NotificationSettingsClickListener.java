/*
 * Click handler that leaves the notification settings screen by asking NavigationUtils to navigate
 * up from the captured fragment. It reads no state and sends nothing to a view model.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;

import id.NavigationUtils;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final NotificationSettingsFragment fragment;

    public NotificationSettingsClickListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        NavigationUtils.navigateUp(fragment);
    }
}
