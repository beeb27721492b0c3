package common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.app.R

/** The club's rules sheet (main_graph `halfClubRulesDialog`) with its args, from any screen. */
data class ClubRulesDestination(val mavericksArg: HalfClubRulesArgs) : NavDirections {
    override val actionId: Int = R.id.halfClubRulesDialog

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("mavericks:arg", mavericksArg) }
}
