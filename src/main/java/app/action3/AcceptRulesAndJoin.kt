/*
 * Action holding the club to join after accepting its rules.
 */
package app.action3

import com.lanvitia.android.data.models.local.club.Club
import viewmodel.Action
data class AcceptRulesAndJoin(
    val club: Club
) : Action
