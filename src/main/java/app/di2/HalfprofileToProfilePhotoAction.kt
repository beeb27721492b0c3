/*
 * Navigation direction for action id action_halfprofileFragment_to_profilePhotoDialog whose
 * payload is a WrappedBottomSheetArgs. The arguments getter wraps the payload in a new Bundle
 * under "mavericks:arg" on every read.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.core.ui.WrappedBottomSheetArgs
import androidx.navigation.NavDirections
import java.io.Serializable

class HalfprofileToProfilePhotoAction(
    public val mavericksArg: WrappedBottomSheetArgs,
) : NavDirections {
    public override val actionId: Int =
        com.lanvitia.app.R.id.action_halfprofileFragment_to_profilePhotoDialog

    public override val arguments: Bundle get() {
        val result = Bundle()
        // Storage is picked from the declared WrappedBottomSheetArgs class: Parcelable if it
        // implements that interface, else Serializable, else an UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
            result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WrappedBottomSheetArgs::class.java)) {
            result.putSerializable("mavericks:arg",
                this.mavericksArg as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(WrappedBottomSheetArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Equal payloads make equal directions and, through hashCode, equal hashes, so duplicates
     * collapse in hash-based sets.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.di2.HalfprofileToProfilePhotoAction) return false
        if (this.mavericksArg != other.mavericksArg) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = mavericksArg.hashCode()
        return result
    }

    /**
     * The label uses the action id name, not the class name.
     */
    public override fun toString(): String =
        "ActionHalfprofileFragmentToProfilePhotoDialog(mavericksArg=$mavericksArg)"
}
