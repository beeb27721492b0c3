/*
 * View click handler for the member search screen's back control; it asks ClubNavigator to
 * navigate up from that fragment.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.ui.clubs.ClubMemberSearchFragment;
import navigation.ClubNavigator;

public final class ClubMemberSearchBackClickListener implements View.OnClickListener {
    public final ClubMemberSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        ClubNavigator.navigateUp(this.fragment);
    }

    public ClubMemberSearchBackClickListener(ClubMemberSearchFragment fragment) {
        this.fragment = fragment;
    }
}
