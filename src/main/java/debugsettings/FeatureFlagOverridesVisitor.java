/*
 * Defines one callback that is handed a FeatureFlagOverridesFragment to act on.
 */
package debugsettings;

import com.lanvitia.android.ui.profile.settings.debug.FeatureFlagOverridesFragment;

public interface FeatureFlagOverridesVisitor {
    void visit(FeatureFlagOverridesFragment fragment);
}
