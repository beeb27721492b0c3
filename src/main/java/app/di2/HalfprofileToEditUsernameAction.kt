/*
 * Navigation direction for action id action_halfprofileFragment_to_editUsernameFragment whose only
 * state is an EditUsernameArgs payload; the arguments getter puts it into a fresh Bundle on every
 * read, and equality, hash code and toString all derive from that payload.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.EditUsernameArgs
import androidx.navigation.NavDirections
import java.io.Serializable

class HalfprofileToEditUsernameAction(
    public val mavericksArg: EditUsernameArgs,
) : NavDirections {
    public override val actionId: Int =
        com.lanvitia.app.R.id.action_halfprofileFragment_to_editUsernameFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable storage is preferred when EditUsernameArgs is both Parcelable and
        // Serializable; the check looks at the declared class, not the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(EditUsernameArgs::class.java)) {
            result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditUsernameArgs::class.java)) {
            result.putSerializable("mavericks:arg",
                this.mavericksArg as java.io.Serializable)
        } else {
            // Reached only when the class is neither kind, so every read of arguments would throw.
            throw UnsupportedOperationException(EditUsernameArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.di2.HalfprofileToEditUsernameAction) return false
        if (this.mavericksArg != other.mavericksArg) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = mavericksArg.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionHalfprofileFragmentToEditUsernameFragment(mavericksArg=$mavericksArg)"
}
