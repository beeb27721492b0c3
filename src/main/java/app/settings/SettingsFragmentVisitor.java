/*
 * Callback contract that receives a SettingsFragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;

public interface SettingsFragmentVisitor {
    void visit(SettingsFragment fragment);
}
