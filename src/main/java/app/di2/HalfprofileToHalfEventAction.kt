/*
 * Navigation direction for action id action_halfprofileFragment_to_halfEventDialog holding a
 * HalfEventArgs payload. Reading arguments returns a new Bundle with the payload under
 * "mavericks:arg", and equality and hashing use the payload alone.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.events.HalfEventArgs
import androidx.navigation.NavDirections
import java.io.Serializable

class HalfprofileToHalfEventAction(
    public val mavericksArg: HalfEventArgs,
) : NavDirections {
    public override val actionId: Int =
        com.lanvitia.app.R.id.action_halfprofileFragment_to_halfEventDialog

    public override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, then Serializable; with neither, the getter throws
        // UnsupportedOperationException naming the class.
        if (Parcelable::class.java.isAssignableFrom(HalfEventArgs::class.java)) {
            result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HalfEventArgs::class.java)) {
            result.putSerializable("mavericks:arg",
                this.mavericksArg as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(HalfEventArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of any other class is unequal here, even one with an equal payload.
        if (other !is app.di2.HalfprofileToHalfEventAction) return false
        if (this.mavericksArg != other.mavericksArg) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = mavericksArg.hashCode()
        return result
    }

    /**
     * The text names the action id, not this class.
     */
    public override fun toString(): String =
        "ActionHalfprofileFragmentToHalfEventDialog(mavericksArg=$mavericksArg)"
}
