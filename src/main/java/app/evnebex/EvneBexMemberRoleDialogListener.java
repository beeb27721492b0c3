/*
 * Handles a dialog click by granting invites to a captured user, taking the count from the number
 * picker held in the dialog's binding.
 */
package app.evnebex;

import android.content.DialogInterface;

import com.lanvitia.android.user.model.User;
import com.lanvitia.core.ui.databinding.NumberPickerBinding;
import com.lanvitia.dralerex.members.EvneBexMembersListFragment;
import com.lanvitia.dralerex.members.EvneBexMembersListViewModel;

public final class EvneBexMemberRoleDialogListener implements DialogInterface.OnClickListener {
      public final EvneBexMembersListFragment fragment;
      public final User user;
      public final NumberPickerBinding binding;

      @Override
      public final void onClick(DialogInterface dialog, int which) {
          // The picker value is read when the button is clicked, not at construction, so it
          // reflects whatever the user last picked; the dialog and button index are unused.
          fragment.getViewModel().processAction(new EvneBexMembersListViewModel.GrantInvites(user, binding.numberPicker.getValue()));
      }

      public EvneBexMemberRoleDialogListener(EvneBexMembersListFragment fragment, User user, NumberPickerBinding binding) {
          this.fragment = fragment;
          this.user = user;
          this.binding = binding;
      }
  }
