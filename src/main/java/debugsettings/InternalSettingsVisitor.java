/*
 * Defines one callback that is handed an InternalSettingsFragment to act on.
 */
package debugsettings;

import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;

public interface InternalSettingsVisitor {
    void visit(InternalSettingsFragment fragment);
}
