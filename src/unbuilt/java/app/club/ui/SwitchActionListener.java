/*
 * Kind-switched click handler whose two Object slots are cast per kind on each click. Kind 0 opens
 * the club photo, and kind 1 reports a profile header toggle's activated state. Kind 2 delegates
 * unfollow clicks to a topic page controller, kind 3 sends a feed channel to its click callback,
 * and kind 4 forwards a hallway event to the view's event listener. Any other kind runs an
 * optional action and then dismisses an alert dialog.
 */
package app.club.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.ChannelInFeed;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsView;

import checks.NullChecks;
import app.functions.Function0;
import app.functions.Function1;
import items.PagingItem;
import reflect.KProperty;

public final class SwitchActionListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchActionListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClubFragment clubFragment = (ClubFragment) this.first;
                ClubWithAdmin clubWithAdmin = (ClubWithAdmin) this.second;
                KProperty<Object>[] kPropertyArr = ClubFragment.delegatedProperties;
                NullChecks.checkParameter(clubFragment, "this$0");
                NullChecks.checkParameter(clubWithAdmin, "$club");
                // false is passed as the first handlePhotoClick argument; the nav listener's kind
                // 0 passes true for the same club photo.
                clubFragment.handlePhotoClick(false, clubWithAdmin.photoUrl);
                return;
            case 1:
                ProfileHeader profileHeader = (ProfileHeader) this.first;
                ProfileHeader.Holder holder = (ProfileHeader.Holder) this.second;
                NullChecks.checkParameter(profileHeader, "this$0");
                NullChecks.checkParameter(holder, "$holder");
                // The listener is read from the header at click time rather than captured, so one
                // set after this handler was built is still used; with none set the click is
                // ignored.
                Function1 function1 = profileHeader.toggleListener;
                if (function1 != null) {
                    // The toggle button's current activated flag is boxed and passed to the
                    // listener.
                    function1.invoke(Boolean.valueOf(holder.getBinding().toggleButton.isActivated()));
                    return;
                }
                return;
            case 2:
                TopicPageFragment.PagingController.onUnfollowClick((TopicPageFragment) this.first, (PagingItem) this.second, view);
                return;
            case 3:
                Function1 function12 = (Function1) this.first;
                ChannelInFeed channelInFeed = (ChannelInFeed) this.second;
                // Unlike the optional callbacks of the other kinds, this callback is required and
                // is invoked once the checks pass.
                NullChecks.checkParameter(function12, "$channelClickListener");
                NullChecks.checkParameter(channelInFeed, "$channel");
                function12.invoke(channelInFeed);
                return;
            case 4:
                HallwayEventsView hallwayEventsView = (HallwayEventsView) this.first;
                EventInClub eventInClub = (EventInClub) this.second;
                NullChecks.checkParameter(hallwayEventsView, "this$0");
                NullChecks.checkParameter(eventInClub, "$event");
                // Read from the view at click time; a view without an event listener ignores the
                // click.
                HallwayEventsView.EventClickListener eventClickListener = hallwayEventsView.eventClickListener;
                if (eventClickListener != null) {
                    eventClickListener.onEventClick(eventInClub);
                    return;
                }
                return;
            default:
                Function0 function0 = (Function0) this.first;
                AlertDialog alertDialog = (AlertDialog) this.second;
                // Only the dialog is required; the action may be null, and the dialog is dismissed
                // after the action returns, or directly when there is none.
                NullChecks.checkParameter(alertDialog, "$alertDialog");
                if (function0 != null) {
                    function0.invoke();
                }
                alertDialog.dismiss();
                return;
        }
    }
}
