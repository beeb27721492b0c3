/*
 * Action wrapping a HalfClubRulesArgs value, compared by that value's equality.
 */
package app.club.ui

import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import viewmodel.Action

data class JoinClubFromRules(val halfClubRulesArgs: HalfClubRulesArgs) :
    Action
