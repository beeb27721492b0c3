/*
 * Navigation direction that carries EditAliasArgs to the alias-editing destination, building a
 * fresh argument Bundle on each read of arguments.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.profile.EditAliasArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

class HalfprofileToEditAliasAction(
    public val args: EditAliasArgs
) : NavDirections {
    public override val actionId: Int = R.id.action_halfprofileFragment_to_editAliasFragment

    /**
     * A new [Bundle] holding [args] under the Mavericks argument key.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Branch choice depends only on the compile-time EditAliasArgs class, so it is fixed
            // for every call; a type implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(EditAliasArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditAliasArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.args as Serializable)
            } else {
                // Raised whenever arguments is read if EditAliasArgs fits neither interface;
                // constructing the action still succeeds.
                throw UnsupportedOperationException("${EditAliasArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * args is the only varying field, so two actions match exactly when their args match,
     * consistent with hashCode below.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfprofileToEditAliasAction) return false
        if (this.args != other.args) return false
        return true
    }

    public override fun hashCode(): Int {
        return this.args.hashCode()
    }

    public override fun toString(): String = "ActionHalfprofileFragmentToEditAliasFragment(mavericksArg=$args)"
}
