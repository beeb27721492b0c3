/*
 * Routes a view click to one of two actions picked by the type given at construction. Type 0 opens
 * an action sheet for an event in EventsFragment. Any other value opens the profile of a listed
 * user from HalfEventFragment. Fragment and target are cast only inside onClick, so a mismatch
 * with the type shows up as ClassCastException on tap.
 */
package com.lanvitia.android.ui.events;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;
import com.lanvitia.android.ui.profile.ProfileArgs;

import app.util3.FragmentArgsUtils;
import com.lanvitia.app.R;
import id.NavigationUtils;

// type 0: event menu in EventsFragment; otherwise a user row in HalfEventFragment
public final class EventsClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;
    /**
     * Held as Object, so its real class must match type: EventInClub for 0, UserInList otherwise.
     */
    public final Object target;

    public EventsClickListener(Fragment fragment, Object target, int type) {
        this.type = type;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    EventsFragment eventsFragment = (EventsFragment) this.fragment;
                    EventInClub event = (EventInClub) this.target;
                    // The sheet's content comes from a callback object built with both the event
                    // and the fragment.
                    ActionSheetFragmentKt.showActionSheet(eventsFragment,
                            new EventsFragment$PagingController$addModels$1$1$2$1$4$1(event, eventsFragment));
                    return;
                }
            default:
                {
                    HalfEventFragment halfEventFragment = (HalfEventFragment) this.fragment;
                    UserInList user = (UserInList) this.target;
                    SourceLocation location = SourceLocation.BULLETIN;
                    // The profile args carry the user's id twice, as the first argument and inside
                    // a BasicUser with name, username and photo URL, and they are tagged with the
                    // BULLETIN source.
                    ProfileArgs args = new ProfileArgs(user.getId(), null,
                            new BasicUser(user.getId(), user.getName(), user.getUsername(), user.getPhotoUrl()), false,
                            null, location, null);
                    NavigationUtils.navigateTo(halfEventFragment, R.id.profileFragment, FragmentArgsUtils.toBundle(args), null, 12);
                    return;
                }
        }
    }
}
