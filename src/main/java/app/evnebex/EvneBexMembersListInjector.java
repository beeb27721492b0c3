/*
 * Declares the hook that supplies dependencies to the members list fragment.
 */
package app.evnebex;

import com.lanvitia.dralerex.members.EvneBexMembersListFragment;

public interface EvneBexMembersListInjector {
    public void inject(EvneBexMembersListFragment fragment);
}
