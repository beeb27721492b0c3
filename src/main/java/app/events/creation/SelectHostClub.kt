/*
 * Action carrying the chosen host club; the null default clears it.
 */
package app.events.creation

import viewmodel.Action

import com.lanvitia.android.data.models.local.club.ClubWithAdmin

data class SelectHostClub(val selectedHostClub: ClubWithAdmin? = null) : Action
