/*
 * Value-equal Action carrying the club whose invite is accepted.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.data.models.local.club.Club

data class AcceptClubInvite(val club: Club): Action
