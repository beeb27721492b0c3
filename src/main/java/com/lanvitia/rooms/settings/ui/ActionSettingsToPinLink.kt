/*
 * Navigation action whose arguments Bundle wraps a PinnedLinkCheckArgs value under
 * "mavericks:arg". The Bundle is rebuilt on every read of arguments, and two instances are equal
 * when their arguments are equal.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import java.io.Serializable

public class ActionSettingsToPinLink(
  public val mavericksArg: PinnedLinkCheckArgs,
) : NavDirections {
  public override val actionId: Int = R.id.action_settings_to_pinLink

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    get() {
      val result = Bundle()
      // The check is on the static PinnedLinkCheckArgs type, so each instance stores the value the
      // same way. Parcelable wins when the type implements both interfaces, and a type
      // implementing neither makes the getter throw.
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSettingsToPinLink) return false
    if (this.mavericksArg != other.mavericksArg) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = mavericksArg.hashCode()
    return result
  }

  public override fun toString(): String = "ActionSettingsToPinLink(mavericksArg=$mavericksArg)"
}
