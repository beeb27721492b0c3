/*
 * Navigation action from the half-profile screen to a user's topics list, carrying non-null
 * UserTopicsArgs. Each read of arguments builds a new Bundle and stores the args under the
 * Mavericks argument key.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.profile.topics.UserTopicsArgs
import com.lanvitia.app.R
import java.io.Serializable

data class ActionHalfProfileFragmentToUserTopicsFragment(
    val mavericksArg: UserTopicsArgs
) : NavDirections {
    override val actionId: Int = R.id.action_halfProfileFragment_to_userTopicsFragment

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VS_POSITIONED_ARGUMENTS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type that implements both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(UserTopicsArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserTopicsArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.mavericksArg as Serializable?)
            } else {
                // Reached only when UserTopicsArgs implements neither interface; it is thrown on
                // each read of arguments, not when the object is constructed.
                throw UnsupportedOperationException(UserTopicsArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
