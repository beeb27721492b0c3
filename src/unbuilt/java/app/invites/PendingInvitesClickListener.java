package app.invites;

import android.view.View;

import com.lanvitia.android.ui.invites.InvitesFragment;
import com.lanvitia.android.ui.invites.PendingInvitesArgs;
import com.lanvitia.app.R;
import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment;
import com.lanvitia.navigation.ui.NavigationViewModel;

import java.util.ArrayList;

public final class PendingInvitesClickListener implements View.OnClickListener {
    public final InvitesFragment fragment;
    public final InvitesState state;

    public PendingInvitesClickListener(InvitesFragment invitesFragment, InvitesState pendingInvitesState) {
        this.fragment = invitesFragment;
        this.state = pendingInvitesState;
    }

    @Override
    public final void onClick(View view) {
        // The list is read at click time, not when the listener is built, so the sheet shows the
        // invites held by the state given here.
        ArrayList pendingInvites = this.state.pendingInvites;
        NavigationViewModel navigationViewModel = (NavigationViewModel) this.fragment.navigationViewModel.getValue();
        // Opens the pending invites screen in a bottom sheet
        navigationViewModel.navigate(BottomSheetNavigationHostFragment.Companion.buildNavigation(R.id.pendingInvitesFragment,
                hu.a_2.x(new PendingInvitesArgs(pendingInvites)), null, 8));
    }
}
