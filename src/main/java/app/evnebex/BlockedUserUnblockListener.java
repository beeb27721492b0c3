/*
 * Handles a dialog click by asking the blocked-members fragment's view model to unblock the one
 * user captured when the listener was built.
 */
package app.evnebex;

import android.content.DialogInterface;

import com.lanvitia.pubsub.dralerex.client.EvneBexUser;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragment;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListViewModel;

public final class BlockedUserUnblockListener implements DialogInterface.OnClickListener {
      public final EvneBexMembersBlockedListFragment fragment;
      public final EvneBexUser blockedUser;

      @Override
      public final void onClick(DialogInterface dialog, int which) {
          // The dialog and button index are ignored, so any button wired to this listener triggers
          // the unblock; the view model is fetched at click time.
          fragment.getViewModel().processAction(new EvneBexMembersBlockedListViewModel.UnblockUser(blockedUser));
      }

      public BlockedUserUnblockListener(EvneBexMembersBlockedListFragment fragment, EvneBexUser blockedUser) {
          this.fragment = fragment;
          this.blockedUser = blockedUser;
      }
  }
