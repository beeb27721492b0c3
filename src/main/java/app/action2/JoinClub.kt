/*
 * Action for a club with an optional reason that defaults to null.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.data.models.local.club.Club

data class JoinClub(val club: Club, val reason: String? = null): Action
