/*
 * Single-method callback that hands a settings fragment to its implementer.
 */
package clubs.settings;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

public interface EvneBexSettingsCallback {
    void onSettingsRequested(SettingsEvneBexFragment fragment);
}
