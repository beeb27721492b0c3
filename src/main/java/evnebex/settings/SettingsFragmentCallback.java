/*
 * Single-method callback that receives a SettingsEvneBexFragment to act on.
 */
package evnebex.settings;

import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;

public interface SettingsFragmentCallback {
    void accept(SettingsEvneBexFragment fragment);
}
