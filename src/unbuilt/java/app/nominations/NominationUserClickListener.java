/*
 * Click handler tied to one fragment and one nominated user. Each click dispatches a
 * NominationUserAction to the fragment's view model with that user's id and nominationId.
 */
package app.nominations;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubNominationUser;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
public final class NominationUserClickListener implements View.OnClickListener {
    public final ClubNominationsFragment fragment;
    public final ClubNominationUser user;

    public NominationUserClickListener(ClubNominationsFragment fragment, ClubNominationUser it) {
        this.fragment = fragment;
        this.user = it;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClubNominationsFragment this$0 = this.fragment;
        ClubNominationUser $it = this.user;
        KProperty<Object>[] kPropertyArr = ClubNominationsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($it, "$it");
        // The id and nominationId are read at click time from the user captured in the
        // constructor, so both describe that one user for every click.
        this$0.getViewModel().dispatch(new NominationUserAction($it.getId(), $it.nominationId));
    }
}
