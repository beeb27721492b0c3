/*
 * A click listener that carries two objects. The constructor stores a kind and the two objects,
 * and onClick picks a branch by kind, casts both objects to that branch's types and runs one
 * action. The actions include reporting from a channel CTA bar, opening event creation for a club,
 * and delegating to a profile, topic, feed or wall handler. Each kind expects its own pair of
 * types, so a mismatched pair throws ClassCastException on click.
 */
package app.ui.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.ChannelInFeed;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.social_club.FullEvneBex;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.data.models.remote.response.GetClubResponse;
import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.views.ChannelCtaBar;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventArgs;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader$bind$3$1;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.dralerex.ui.EvneBexWallEpoxyExtensionsKt;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;

import app.action2.ShowReportEvent;

import app.club.ui.NavigateToEventArgs;

import kotlin.jvm.internal.Intrinsics;

import navigation.ClubNavigator;

import app.functions.p_2;

import topics.PagingItem;

import x30.k_2;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kinds 0 to 4 have their own branches; any other value takes the final else.
     */
    public SwitchClickListener(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ChannelFragment channelFragment = (ChannelFragment) this.first;
            ChannelCtaBar channelCtaBar = (ChannelCtaBar) this.second;
            Intrinsics.checkNotNullParameter(channelFragment, "$this_bindCtaBar");
            Intrinsics.checkNotNullParameter(channelCtaBar, "$ctaBar");
            // The report event is sent to the view model first, and then the CTA bar is hidden.
            channelFragment.getViewModel().process(ShowReportEvent.INSTANCE);
            ViewExtensionsKt.hide(channelCtaBar, null);
        } else if (i == 1) {
            ClubFragment clubFragment = (ClubFragment) this.first;
            GetClubResponse getClubResponse = (GetClubResponse) this.second;
            k_2<Object>[] kPropertyArr = ClubFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(clubFragment, "this$0");
            Intrinsics.checkNotNullParameter(getClubResponse, "$clubInfo");
            // The club is copied from the response with the response's isAdmin value passed in,
            // wrapped as an event in that club, and used to navigate to event creation.
            ClubNavigator.navigate(clubFragment, new NavigateToEventArgs(new AddEditEventArgs(new EventInClub(ClubWithAdmin.copy(getClubResponse.club, getClubResponse.isAdmin, false, null, null, null, false, false, false, false, 67108862)))), null);
        } else if (i == 2) {
            // Kinds 2 and 3 pass both objects and the clicked view to existing handlers on the
            // profile header and the topic paging controller.
            ProfileHeader$bind$3$1.onClick((ProfileHeader) this.first, (UserInList) this.second, view);
        } else if (i == 3) {
            TopicPageFragment.PagingController.onFollowClick((TopicPageFragment) this.first, (PagingItem) this.second, view);
        } else if (i == 4) {
            p_2 function2 = (p_2) this.first;
            ChannelInFeed channelInFeed = (ChannelInFeed) this.second;
            Intrinsics.checkNotNullParameter(channelInFeed, "$channel");
            // Here the first object may be null, and then the click does nothing; the channel is
            // still checked for null before that test.
            if (function2 != null) {
                Intrinsics.checkNotNullExpressionValue(view, "view");
                function2.invoke(view, channelInFeed);
            }
        } else {
            // Every kind above 4 lands here, with the first object as the wall item and the second
            // as the wall fragment.
            EvneBexWallEpoxyExtensionsKt.onEvneBexClick((FullEvneBex) this.first, (EvneBexWallFragment) this.second);
        }
    }
}
