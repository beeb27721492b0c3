/*
 * Navigation direction holding EditBioArgs for the bio-editing destination, exposing a fixed
 * action id and a Bundle rebuilt on each access.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.EditBioArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

class HalfprofileToEditBioAction(
    public val args: EditBioArgs
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_editBioDialog

    /**
     * A new [Bundle] holding [args] under the Mavericks argument key.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Type checks run against EditBioArgs as declared, so one branch is taken on every
            // call; Parcelable wins over Serializable when both apply.
            if (Parcelable::class.java.isAssignableFrom(EditBioArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditBioArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                // Surfaces only when arguments is read, so a misconfigured args type fails at
                // navigation time.
                throw UnsupportedOperationException("${EditBioArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Equality and hashCode rely solely on args, since the action id never differs between
     * instances.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfprofileToEditBioAction) return false
        if (this.args != other.args) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.args.hashCode()
    }

    public override fun toString(): String = "ActionHalfprofileFragmentToEditBioDialog(mavericksArg=$args)"
}
