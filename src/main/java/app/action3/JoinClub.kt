/*
 * Action carrying a Club, the same shape as Join but a distinct type.
 */
package app.action3

import viewmodel.Action
import com.lanvitia.android.data.models.local.club.Club

data class JoinClub(val club: Club) : Action
