/*
 * Click handler that opens the notification settings dialog for a single EvneBex. On each click it
 * reads the id and name from the captured NotificationSettingsEvneBex, packs them with a true flag
 * into NotificationSettingsEvneBexFragmentArgs, and turns those args into a Bundle through
 * FragmentArgsUtils. It then shows a new dialog fragment under the settings fragment.
 */
package app.settings;

import android.view.View;

import app.util3.FragmentArgsUtils;
import com.lanvitia.android.data.models.local.notification.NotificationSettingsEvneBex;
import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragmentArgs;

public final class EvneBexSettingsClickListener implements View.OnClickListener {
    public final NotificationSettingsFragment fragment;
    public final NotificationSettingsEvneBex evneBex;

    public EvneBexSettingsClickListener(NotificationSettingsFragment fragment, NotificationSettingsEvneBex evneBex) {
        this.fragment = fragment;
        this.evneBex = evneBex;
    }
    @Override
    public final void onClick(View it) {
        long evneBexId = evneBex.getEvneBexId();
        String evneBexName = evneBex.getName();
        // A fresh dialog is built on every click, so it never reuses earlier arguments.
        NotificationSettingsEvneBexFragment dialog = new NotificationSettingsEvneBexFragment();
        dialog.setArguments(FragmentArgsUtils.toBundle(new NotificationSettingsEvneBexFragmentArgs(evneBexId, true, evneBexName)));
        // The child fragment manager ties the dialog to the settings fragment; the null tag means
        // no tag is set.
        dialog.show(fragment.getChildFragmentManager(), null);
    }
}
