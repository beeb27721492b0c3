/*
 * Click handler that opens the pending invites list in a bottom sheet. On click it reads the
 * pending invites from the state object passed at construction and wraps them in
 * PendingInvitesArgs. It then converts them to Mavericks arguments and hands a bottom-sheet
 * navigation host, starting at the pending invites destination, to the fragment's navigation view
 * model.
 */
package app.invites;

import android.view.View;

import com.airbnb.mvrx.MavericksExtensionsKt;
import com.lanvitia.android.ui.invites.InvitesFragment;
import com.lanvitia.android.ui.invites.PendingInvitesArgs;
import com.lanvitia.app.R;
import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment;
import com.lanvitia.navigation.ui.NavigationViewModel;

import java.util.ArrayList;

import invites.InvitesViewState;

public final class PendingInvitesClickListener implements View.OnClickListener {
    public final InvitesFragment fragment;
    public final InvitesViewState state;

    public PendingInvitesClickListener(InvitesFragment invitesFragment, InvitesViewState pendingInvitesState) {
        this.fragment = invitesFragment;
        this.state = pendingInvitesState;
    }

    @Override
    public final void onClick(View view) {
        // The list is read when the click happens, not when the listener is built.
        ArrayList pendingInvites = this.state.getPendingInvites();
        NavigationViewModel navigationViewModel = this.fragment.getNavigationViewModel();
        // Opens the pending invites screen in a bottom sheet
        navigationViewModel.showTaggedBottomSheet(BottomSheetNavigationHostFragment.Companion.newInstance(R.id.pendingInvitesFragment,
                MavericksExtensionsKt.asMavericksArgs(new PendingInvitesArgs(pendingInvites)), null));
    }
}
