/*
 * Builds a Navigation action that carries a SelectionArgs value to its destination under the
 * "mavericks:arg" key. Each read of arguments builds a new Bundle. Equality and hashing depend
 * only on the carried argument.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.selection.SelectionArgs
import com.lanvitia.app.R
import java.io.Serializable

public class ActionRoomSettingsToSelectionFragment(
  public val mavericksArg: SelectionArgs,
) : NavDirections {
  public override val actionId: Int = R.id.action_roomSettings_to_selectionFragment

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    get() {
      val result = Bundle()
      // The check tests the declared SelectionArgs class, not the runtime object, so the same
      // branch is always taken for this type. Parcelable is tried before Serializable. If
      // SelectionArgs is neither, reading arguments throws instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(SelectionArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectionArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(SelectionArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionRoomSettingsToSelectionFragment) return false
    if (this.mavericksArg != other.mavericksArg) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = mavericksArg.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionRoomSettingsToSelectionFragment(mavericksArg=$mavericksArg)"
}
