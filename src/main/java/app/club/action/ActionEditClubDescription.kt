/*
 * Navigation direction that pairs a fixed action id with an EditClubDescriptionArgs value, and
 * packs that value into a fresh Bundle under the "mavericks:arg" key each time arguments is read.
 */
package app.club.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.clubs.description.EditClubDescriptionArgs
import com.lanvitia.app.R
import java.io.Serializable

class ActionEditClubDescription(val args: EditClubDescriptionArgs) : NavDirections {
    override val actionId: Int = R.id.action_clubFragment_to_editClubDescriptionDialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so an args class that implements both interfaces is
            // stored as a Parcelable. The check looks at the declared class, so every instance
            // takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(EditClubDescriptionArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditClubDescriptionArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(EditClubDescriptionArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEditClubDescription) return false

        if (this.args != other.args) return false
        return true
    }

    /**
     * Hash and equality both depend only on args, so two instances with equal args match as keys.
     */
    override fun hashCode(): Int {
        var result = this.args.hashCode()
        return result
    }

    override fun toString(): String = "ActionClubFragmentToEditClubDescriptionDialog(mavericksArg=${this.args})"
}
