/*
 * Callback contract that receives a ThemeSelectionFragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;

public interface ThemeSelectionFragmentVisitor {
    void visit(ThemeSelectionFragment fragment);
}
