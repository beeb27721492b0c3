/*
 * Holds the immutable state of the event create and edit screen, seeded from navigation arguments
 * by the secondary constructor. The flags declared in the body are derived from the constructor
 * fields and recomputed for every new instance, including through copy, so they always match the
 * stored values.
 */
package app.events.creation

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.android.user.model.User
import com.lanvitia.android.user.model.UserSelf
import java.time.OffsetDateTime

data class AddEditEventViewState(
    val eventForEditing: EventInClub? = null,
    val title: String? = null,
    val toolbarRightButtonText: String? = null,
    val name: String? = null,
    val description: String? = null,
    val dateTime: OffsetDateTime? = null,
    val showDatePicker: Boolean = false,
    val showTimePicker: Boolean = false,
    val hosts : List<User> = listOf(),
    val isMemberOnly: Boolean = false,
    val userSelf: UserSelf? = null,
    val selectedHostClub: ClubWithAdmin? = null,
    val hostClubs: List<ClubWithAdmin> = listOf(),
    val loading: Boolean = false,
    val replaysSwitchEnabled: Boolean = false,
    val reloadAfterUpdate: Boolean = false,
) : MavericksState {
    /**
     * Seeds state from navigation arguments. An edited event supplies its own values; otherwise
     * the host club comes from the arguments, and replays start on even though the primary default
     * is false. Start time example: at 17:59 it becomes today 18:00, and at 18:00 or later it
     * becomes tomorrow 18:00.
     */
    constructor(args: AddEditEventArgs) : this(
        eventForEditing = args.event,
        name = args.event?.name,
        description = args.event?.description,
        // New events default to the next 18:00 slot
        dateTime = args.event?.timeStart
            ?: if (OffsetDateTime.now().hour < 18) OffsetDateTime.now().withHour(18)
                .withMinute(0).withSecond(0).withNano(0) else OffsetDateTime.now().plusDays(1).withHour(18).withMinute(0).withSecond(0).withNano(0),
        hosts = args.event?.hosts?: listOf(),
        isMemberOnly = args.event?.isMemberOnly ?: false,
        selectedHostClub = args.event?.club ?: args.club,
        replaysSwitchEnabled = args.event?.replaysEnabled ?: true
    )

    val isClubAdmin = eventForEditing?.club?.isAdmin ?: false

    val hasReplays = (eventForEditing?.replayCount ?: 0) > 0

    /**
     * A name of only spaces still counts as present; null and empty do not.
     */
    val hasName = !(name == null || name.isEmpty())

    /**
     * A host club is not allowed when one is selected for a member only event.
     */
    val hostClubAllowed = !(selectedHostClub != null && isMemberOnly)

    /**
     * False when a host club is selected for a member-only event, whatever the switch says.
     */
    val replaysToggleVisible = hostClubAllowed && replaysSwitchEnabled

    val isEditing = eventForEditing != null

    /** Replays are recorded when the switch is on and shown. */
    val replaysEnabled = replaysToggleVisible

}
