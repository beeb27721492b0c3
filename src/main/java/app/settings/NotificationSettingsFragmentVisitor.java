/*
 * Callback contract that receives a NotificationSettingsFragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;

public interface NotificationSettingsFragmentVisitor {
    void visit(NotificationSettingsFragment fragment);
}
