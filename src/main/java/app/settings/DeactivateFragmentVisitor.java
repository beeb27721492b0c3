/*
 * Callback contract that receives a DeactivateFragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.DeactivateFragment;

public interface DeactivateFragmentVisitor {
    void visit(DeactivateFragment fragment);
}
