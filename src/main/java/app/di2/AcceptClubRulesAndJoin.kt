/*
 * Immutable Action that carries one Club; data-class equality compares that club.
 */
package app.di2

import viewmodel.Action
import com.lanvitia.android.data.models.local.club.Club

data class AcceptClubRulesAndJoin(val club: Club) : Action
