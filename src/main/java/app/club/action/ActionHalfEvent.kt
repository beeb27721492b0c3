/*
 * Navigation direction wrapping HalfEventArgs: a fixed action id plus a Bundle, built on each
 * read, that stores the args under "mavericks:arg" as Parcelable if possible, else Serializable.
 */
package app.club.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.app.R
import java.io.Serializable

class ActionHalfEvent(val args: HalfEventArgs) : NavDirections {
    override val actionId: Int = R.id.action_clubFragment_to_halfEventDialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Because Parcelable is checked before Serializable, making the args class Parcelable
            // changes how it is stored even if it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(HalfEventArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HalfEventArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(HalfEventArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHalfEvent) return false

        if (this.args != other.args) return false
        return true
    }

    /**
     * The hash is taken from args alone, matching equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        var result = this.args.hashCode()
        return result
    }

    override fun toString(): String = "ActionClubFragmentToHalfEventDialog(mavericksArg=${this.args})"
}
