/*
 * Member row action handler that asks the club screen's view model to open the user actions for
 * the row's member, identified by id.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.ui.clubs.ClubFragment;
import items.ClubMemberItem;
import items.PagingItem;

public final class ClubUserActionClickListener implements View.OnClickListener {
    public final ClubFragment fragment;
    public final PagingItem item;

    @Override
    public final void onClick(View view) {
        ClubFragment fragment = this.fragment;
        PagingItem item = this.item;
        // The item must be a ClubMemberItem; any other PagingItem throws ClassCastException on
        // this cast.
        fragment.getViewModel().handleAction(new OpenUserActions(((ClubMemberItem) item).user.getId()));
    }

    public ClubUserActionClickListener(ClubFragment fragment, PagingItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
