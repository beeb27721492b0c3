/*
 * Declares the hook that supplies dependencies to the blocked-members list fragment.
 */
package app.evnebex;

import com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragment;

public interface BlockedEvneBexMembersListInjector {
    public void inject(EvneBexMembersBlockedListFragment fragment);
}
