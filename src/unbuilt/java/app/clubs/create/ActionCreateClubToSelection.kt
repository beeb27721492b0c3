/*
 * Describes the navigation from the club-creation screen to the selection screen, carrying one
 * SelectionArgs. getArguments builds a new Bundle on each call, holding the args under the single
 * key "mavericks:arg". Equality and hashCode depend only on args, so two actions with equal args
 * are interchangeable.
 */
package app.clubs.create

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.selection.SelectionArgs
import com.lanvitia.app.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionCreateClubToSelection(
  val args: SelectionArgs,
) : NavDirections {
  override fun getActionId(): Int = R.id.action_createClubFragment_to_selectionFragment

  override fun getArguments(): Bundle {
    val result = Bundle()
    // The check runs on the declared SelectionArgs class, not the runtime instance, so the branch
    // is the same on every call; if neither interface fits, getArguments throws.
    if (Parcelable::class.java.isAssignableFrom(SelectionArgs::class.java)) {
      result.putParcelable("mavericks:arg", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectionArgs::class.java)) {
      result.putSerializable("mavericks:arg", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(SelectionArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionCreateClubToSelection) return false
    if (args != other.args) return false
    return true
  }

  override fun hashCode(): Int {
    return args.hashCode()
  }

  override fun toString(): String {
    return "ActionCreateClubFragmentToSelectionFragment(" + "mavericksArg=$args" + ")"
  }
}
