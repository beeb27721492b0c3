/*
 * Builds the navigation direction for the club-rules dialog: it carries a HalfClubRulesArgs value
 * and puts it into a Bundle under the key "mavericks:arg", choosing Parcelable or Serializable
 * storage by checking the argument class at runtime.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionClubListFragmentToHalfClubRulesDialog(
	val mavericksArg: HalfClubRulesArgs
) : NavDirections {
	override val actionId: Int = R.id.action_clubListFragment_to_halfClubRulesDialog

	@Suppress("CAST_NEVER_SUCCEEDS")
	override val arguments: Bundle get() = Bundle().apply {
		when {
			// Parcelable is checked first, so a class that implements both interfaces is stored as
			// Parcelable.
			Parcelable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java) -> putParcelable("mavericks:arg", mavericksArg as Parcelable)
			Serializable::class.java.isAssignableFrom(HalfClubRulesArgs::class.java) -> putSerializable("mavericks:arg", mavericksArg as Serializable)
			else -> throw UnsupportedOperationException(HalfClubRulesArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
		}
	}
}
