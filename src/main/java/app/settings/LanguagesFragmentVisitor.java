package app.settings;

import com.lanvitia.android.ui.profile.settings.LanguagesFragment;

/**
 * Has one abstract method, so a lambda can implement it for LanguagesFragment.
 */
public interface LanguagesFragmentVisitor {
    void visit(LanguagesFragment fragment);
}
