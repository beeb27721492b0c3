/*
 * Click handler that asks the invites view model to send an invite to a suggested contact. On
 * click it builds a SendInviteAction from three values: the phone number, the suggestion's name
 * and the state's source.
 */
package app.invites;

import android.view.View;

import com.lanvitia.android.data.models.local.SuggestedInvite;
import com.lanvitia.android.ui.invites.InvitesFragment;

public final class SendInviteClickListener implements View.OnClickListener {
    public final InvitesFragment fragment;
    public final SuggestedInvite invite;
    public final String phoneNumber;
    public final InvitesState state;

    public SendInviteClickListener(InvitesFragment invitesFragment, String str, SuggestedInvite suggestedInvite, InvitesState invitesState) {
        this.fragment = invitesFragment;
        this.phoneNumber = str;
        this.invite = suggestedInvite;
        this.state = invitesState;
    }

    @Override
    public final void onClick(View view) {
        // Only the name comes from the suggestion; the number is the separate constructor
        // argument.
        this.fragment.getViewModel().processAction(new SendInviteAction(this.phoneNumber, this.invite.name, this.state.source));
    }
}
