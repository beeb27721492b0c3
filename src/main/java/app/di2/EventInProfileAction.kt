/*
 * Action pairing a profile event with a selected flag; compared by identity.
 */
package app.di2

import viewmodel.Action
import com.lanvitia.android.data.models.local.EventInProfile

class EventInProfileAction(
    val event: EventInProfile,
    val isSelected: Boolean
) : Action
