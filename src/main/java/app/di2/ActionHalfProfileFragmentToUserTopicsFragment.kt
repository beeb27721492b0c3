/*
 * Navigation direction to user topics. Its arguments getter builds a new Bundle on every read and
 * stores the required UserTopicsArgs under "mavericks:arg". The Parcelable slot is used if the
 * type implements Parcelable, otherwise the Serializable slot.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.topics.UserTopicsArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionHalfProfileFragmentToUserTopicsFragment(val mavericksArg: UserTopicsArgs) : NavDirections {
    override val actionId: Int = R.id.action_halfProfileFragment_to_userTopicsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserTopicsArgs::class.java)) {
            result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserTopicsArgs::class.java)) {
            result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
        } else {
            // Reached only when the args type implements neither interface. Reading arguments then
            // fails loudly instead of returning a Bundle without the argument.
            throw UnsupportedOperationException("${UserTopicsArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
