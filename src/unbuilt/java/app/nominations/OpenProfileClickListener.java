/*
 * Click handler that opens the profile screen for one nominated user. It packs the user's id and a
 * BasicUser, made from the user's id, name, photo URL and username, into ProfileArgs. It converts
 * those args to a Bundle and navigates from the ClubNominationsFragment to profileFragment with
 * slide and stay animations.
 */
package app.nominations;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubNominationUser;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;

import app.util3.FragmentArgsUtils;
import navigation.ClubNavigator;
import routing.NavigationOptions;
import kotlin.jvm.internal.Intrinsics;
public final class OpenProfileClickListener implements View.OnClickListener {
    public final ClubNominationsFragment fragment;
    public final ClubNominationUser user;

    public OpenProfileClickListener(ClubNominationsFragment fragment, ClubNominationUser it) {
        this.fragment = fragment;
        this.user = it;
    }

    @Override
    public final void onClick(View view) {
        ClubNominationsFragment this$0 = this.fragment;
        ClubNominationUser $it = this.user;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($it, "$it");
        // The id is unboxed with intValue for BasicUser, so a null id throws here before any
        // navigation. The source is always SourceLocation.CLUB, whichever nominated user was
        // clicked.
        ClubNavigator.navigate(this$0, R.id.profileFragment, FragmentArgsUtils.toBundle(new ProfileArgs(
                $it.getId(),
                null,
                new BasicUser($it.getId().intValue(), $it.name, $it.photoUrl, $it.username),
                false,
                SourceLocation.CLUB,
                null,
                26)), new NavigationOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
    }
}
