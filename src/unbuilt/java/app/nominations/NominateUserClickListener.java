/*
 * Click handler built with a nominations fragment and one nominated user. Each click dispatches a
 * NominateUserAction to the fragment's view model, carrying that user's id and nominationId.
 */
package app.nominations;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubNominationUser;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
public final class NominateUserClickListener implements View.OnClickListener {
    public final ClubNominationsFragment fragment;
    public final ClubNominationUser user;

    public NominateUserClickListener(ClubNominationsFragment fragment, ClubNominationUser it) {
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
        // Both values come from the user captured at construction, so a row that shows a different
        // user needs a new listener instance to act on that user.
        this$0.getViewModel().dispatch(new NominateUserAction($it.getId(), $it.nominationId));
    }
}
