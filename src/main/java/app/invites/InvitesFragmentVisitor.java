/*
 * Callback interface whose single visit method receives an InvitesFragment.
 */
package app.invites;

import com.lanvitia.android.ui.invites.InvitesFragment;

public interface InvitesFragmentVisitor {
    void visit(InvitesFragment invitesFragment);
}
