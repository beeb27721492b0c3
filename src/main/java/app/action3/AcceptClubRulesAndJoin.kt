/*
 * Carries the club whose rules the user accepts before joining it.
 */
package app.action3

import com.lanvitia.android.data.models.local.club.Club
import viewmodel.Action
public data class AcceptClubRulesAndJoin(
    val club: Club,
) : Action
