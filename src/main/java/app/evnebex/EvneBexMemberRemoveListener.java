/*
 * Handles a dialog click by sending a remove-member action, keyed by the captured user's id, to
 * the members list fragment's view model.
 */
package app.evnebex;

import android.content.DialogInterface;

import com.lanvitia.android.user.model.User;
import com.lanvitia.dralerex.members.EvneBexMembersListFragment;
import com.lanvitia.dralerex.members.EvneBexMembersListViewModel;

public final class EvneBexMemberRemoveListener implements DialogInterface.OnClickListener {
      public final EvneBexMembersListFragment fragment;
      public final User user;

      @Override
      public final void onClick(DialogInterface dialog, int which) {
          // Only the user's id goes into the action, and the button index is ignored, so every
          // button using this listener removes the member.
          fragment.getViewModel().processAction(new EvneBexMembersListViewModel.RemoveClubMember(user.getId()));
      }

      public EvneBexMemberRemoveListener(EvneBexMembersListFragment fragment, User user) {
          this.fragment = fragment;
          this.user = user;
      }
  }
