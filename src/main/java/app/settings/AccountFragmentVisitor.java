/*
 * Callback contract that receives an AccountFragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.AccountFragment;

public interface AccountFragmentVisitor {
    void visit(AccountFragment fragment);
}
