/*
 * View click listener that closes the half profile and then navigates from it to the half event
 * screen for the state's next event, identified by both its numeric id and hashId.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInProfile;
import com.lanvitia.android.ui.events.HalfEventArgs;
import com.lanvitia.android.ui.profile.HalfProfileFragment;

import navigation.ClubNavigator;

public final class EventClickListener implements View.OnClickListener {
    public final HalfProfileFragment fragment;
    public final HalfProfileState state;

    public EventClickListener(HalfProfileFragment halfProfileFragment, HalfProfileState halfProfileState) {
        this.fragment = halfProfileFragment;
        this.state = halfProfileState;
    }

    @Override
    public final void onClick(View view) {
        HalfProfileFragment halfProfileFragment = this.fragment;
        HalfProfileState halfProfileState = this.state;
        // The id slot becomes null when there is no next event.
        EventInProfile nextEvent = halfProfileState.nextEvent;
        // 61: mask of the parameters left at their defaults
        HalfEventArgs halfEventArgs = new HalfEventArgs(null, nextEvent != null ? Integer.valueOf(nextEvent.id) : null, null, null, null, null, halfProfileState.nextEvent.hashId, 61);
        // closeProfile runs before navigation, and the same fragment is then used as the
        // navigation source.
        halfProfileFragment.closeProfile();
        ClubNavigator.navigateWithDirections(halfProfileFragment, new HalfProfileToHalfEvent(halfEventArgs), null);
    }
}
