/*
 * Describes one navigation action, named by actionId, whose arguments Bundle carries a single
 * PinnedLinkCheckArgs under "mavericks:arg", the key Mavericks reads a fragment's argument from.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckArgs
import java.io.Serializable

public data class ActionRoomSetupToPinLink(
  public val mavericksArg: PinnedLinkCheckArgs,
) : NavDirections {
  public override val actionId: Int = R.id.action_roomSetup_to_pinLink

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so callers never share one.
      val result = Bundle()
      // Parcelable is tried first; a type implementing neither interface makes this getter throw
      // on each read.
      if (Parcelable::class.java.isAssignableFrom(PinnedLinkCheckArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PinnedLinkCheckArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(PinnedLinkCheckArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
