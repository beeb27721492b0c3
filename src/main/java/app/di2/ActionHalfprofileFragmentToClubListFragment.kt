/*
 * Navigation direction to the club list. A fresh Bundle is built on each read of arguments,
 * holding the required ClubListArgs under "mavericks:arg", as Parcelable first, else as
 * Serializable.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.ClubListArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionHalfprofileFragmentToClubListFragment(val mavericksArg: ClubListArgs) : NavDirections {
    override val actionId: Int = R.id.action_halfprofileFragment_to_clubListFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ClubListArgs::class.java)) {
            result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClubListArgs::class.java)) {
            result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
        } else {
            // Thrown when ClubListArgs fits neither Bundle slot, so the failure surfaces when
            // arguments is read.
            throw UnsupportedOperationException("${ClubListArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
