/*
 * Callback interface whose single visit method receives a PendingInvitesFragment.
 */
package app.invites;

import com.lanvitia.android.ui.invites.PendingInvitesFragment;

public interface PendingInvitesFragmentVisitor {
    void visit(PendingInvitesFragment pendingInvitesFragment);
}
