/*
 * Defines one callback that is handed an ExperimentationOverrideFragment to act on.
 */
package debugsettings;

import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment;

public interface ExperimentationOverrideVisitor {
    void visit(ExperimentationOverrideFragment fragment);
}
