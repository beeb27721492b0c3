package app.club.action

import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import viewmodel.Action

/**
 * Join a club with the given params
 *
 * @param halfClubRulesArgs the Args
 *
 */
data class JoinClubFromRules(
    val halfClubRulesArgs: HalfClubRulesArgs
) : Action
