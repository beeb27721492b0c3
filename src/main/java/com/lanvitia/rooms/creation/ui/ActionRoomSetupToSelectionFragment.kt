/*
 * Describes one navigation action, named by actionId, whose arguments Bundle carries a single
 * SelectionArgs under "mavericks:arg", the key Mavericks reads a fragment's argument from.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.selection.SelectionArgs
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionRoomSetupToSelectionFragment(
  public val mavericksArg: SelectionArgs,
) : NavDirections {
  public override val actionId: Int = R.id.action_roomSetup_to_selectionFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable wins when a type implements both interfaces, because that test runs first.
      if (Parcelable::class.java.isAssignableFrom(SelectionArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectionArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(SelectionArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // On success the Bundle holds exactly one entry, under "mavericks:arg".
      return result
    }
}
