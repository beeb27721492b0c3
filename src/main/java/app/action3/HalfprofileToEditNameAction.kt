/*
 * Navigation direction wrapping EditNameArgs for the name-editing destination; a navigation
 * controller reads its fixed action id and a newly built Bundle.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.EditNameArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

class HalfprofileToEditNameAction(
    public val args: EditNameArgs
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_editNameFragment

    /**
     * A new [Bundle] holding [args] under the Mavericks argument key.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The declared EditNameArgs class decides the branch, so each call stores args the
            // same way; Parcelable takes precedence over Serializable.
            if (Parcelable::class.java.isAssignableFrom(EditNameArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditNameArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                // Thrown per access of arguments when EditNameArgs implements neither interface;
                // creating the action does not trigger it.
                throw UnsupportedOperationException("${EditNameArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Only args varies between instances, so it alone decides equality and, below, the hash code.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfprofileToEditNameAction) return false
        if (this.args != other.args) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.args.hashCode()
    }

    public override fun toString(): String = "ActionHalfprofileFragmentToEditNameFragment(mavericksArg=$args)"
}
