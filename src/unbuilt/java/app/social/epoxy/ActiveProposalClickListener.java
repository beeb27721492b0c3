/*
 * Passes a click on an active proposal view to the owning row's proposal callback, handing it the
 * proposal captured when the listener was built.
 */
package app.social.epoxy;

import android.view.View;

import com.lanvitia.android.data.models.local.social_club.Proposal;
import com.lanvitia.dralerex.ui.viewholder.EvneBexActiveProposalsRow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ActiveProposalClickListener implements View.OnClickListener {
    public final /* synthetic */ Proposal proposal;
    public final /* synthetic */ EvneBexActiveProposalsRow row;

    public /* synthetic */ ActiveProposalClickListener(EvneBexActiveProposalsRow evneBexActiveProposalsRow, Proposal proposal) {
        this.row = evneBexActiveProposalsRow;
        this.proposal = proposal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EvneBexActiveProposalsRow evneBexActiveProposalsRow = this.row;
        Proposal proposal = this.proposal;
        Intrinsics.checkNotNullParameter(evneBexActiveProposalsRow, "this$0");
        Intrinsics.checkNotNullParameter(proposal, "$proposal");
        // The callback is read at click time, not at construction, so setting or clearing it on
        // the row later still takes effect. With none set, the click does nothing.
        Function1 function1 = evneBexActiveProposalsRow.onProposalClickListener;
        if (function1 != null) {
            function1.invoke(proposal);
        }
    }
}
