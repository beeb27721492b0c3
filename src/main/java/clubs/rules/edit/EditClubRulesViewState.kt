/*
 * Holds up to three club rules under edit, seeded from the screen's arguments.
 */
package clubs.rules.edit

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.ui.clubs.rules.EditClubRulesArgs

data class EditClubRulesViewState(
    val clubRuleOne: ClubRule?,
    val clubRuleTwo: ClubRule?,
    val clubRuleThree: ClubRule?,
): MavericksState {
    /**
     * Reads list positions 0 to 2 only; a missing position or a null list gives null, and any
     * rules past the third are dropped.
     */
    constructor(args: EditClubRulesArgs): this(
        clubRuleOne = args.clubRules?.getOrNull(0),
        clubRuleTwo = args.clubRules?.getOrNull(1),
        clubRuleThree = args.clubRules?.getOrNull(2),
    )
}
