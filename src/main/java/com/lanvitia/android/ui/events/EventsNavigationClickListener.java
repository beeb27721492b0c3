/*
 * Dispatches a click to one of three actions chosen by the type passed to the constructor, casting
 * the fragment and target inside onClick to the classes that type expects. Type 0 opens the club
 * of an EventInClub and type 1 the profile of a UserInList. Both run from EventsFragment and are
 * tagged with the BULLETIN source location. Any other value shows the event's action sheet in
 * HalfEventFragment. A fragment or target of the wrong class for the type throws
 * ClassCastException only when clicked.
 */
package com.lanvitia.android.ui.events;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;
import com.lanvitia.android.ui.clubs.ClubArgs;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;

import app.util3.FragmentArgsUtils;
import id.NavigationUtils;

// type 0: open the event's club, 1: open a user's profile, otherwise the event menu in HalfEventFragment
public final class EventsNavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Read once before the switch and shared by both navigation branches; the default branch
        // does not use it.
        SourceLocation location = SourceLocation.BULLETIN;
        switch (type) {
            case 0:
                {
                    EventsFragment eventsFragment = (EventsFragment) this.fragment;
                    EventInClub event = (EventInClub) this.target;
                    // Only the club's id reaches ClubArgs; its remaining fields are passed as null
                    // or false.
                    ClubWithAdmin clubWithAdmin = event.getClub();
                    Integer clubId = clubWithAdmin.getId();
                    NavigationUtils.navigateTo(eventsFragment, R.id.clubFragment,
                            FragmentArgsUtils.toBundle(new ClubArgs(clubId, null, null, false, false, location, null)), null, 12);
                    return;
                }
            case 1:
                {
                    EventsFragment eventsFragment = (EventsFragment) this.fragment;
                    UserInList user = (UserInList) this.target;
                    Integer userId = user.getId();
                    // The id is read a second time here for BasicUser's first argument, while
                    // userId feeds ProfileArgs directly.
                    int intValue = user.getId();
                    String name = user.getName();
                    String username = user.getUsername();
                    String photoUrl = user.getPhotoUrl();
                    BasicUser basicUser = new BasicUser(intValue, name, username, photoUrl);
                    NavigationUtils.navigateTo(eventsFragment, R.id.profileFragment,
                            FragmentArgsUtils.toBundle(new ProfileArgs(userId, null, basicUser, false, null, location, null)), null, 12);
                    return;
                }
            default:
                {
                    HalfEventFragment halfEventFragment = (HalfEventFragment) this.fragment;
                    EventInClub event = (EventInClub) this.target;
                    // The action sheet callback receives both the event and the HalfEventFragment.
                    ActionSheetFragmentKt.showActionSheet(halfEventFragment,
                            new HalfEventFragment$buildEventsModels$1$1$1$4$1(event, halfEventFragment));
                    return;
                }
        }
    }

    public EventsNavigationClickListener(Fragment fragment, Object target, int type) {
        this.type = type;
        this.fragment = fragment;
        this.target = target;
    }
}
