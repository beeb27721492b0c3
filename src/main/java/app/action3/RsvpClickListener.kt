/*
 * Forwards an RSVP button toggle to the half-profile view model as an event action that pairs the
 * state's next event with the button's checked flag.
 */
package app.action3

import android.view.View
import com.lanvitia.android.core.ui.RSVPButton
import com.lanvitia.android.ui.profile.HalfProfileFragment
import app.di2.EventInProfileAction as RsvpEvent

class RsvpClickListener(val state: HalfProfileState2, val fragment: HalfProfileFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val event = state.nextEvent
        val checked = (v as RSVPButton).isChecked
        fragment.viewModel
            .processAction(RsvpEvent(event!!, checked))
    }
}
