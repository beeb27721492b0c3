/*
 * Navigation action that passes a TopicsComposerArgs value to its destination inside a Bundle
 * keyed "mavericks:arg". A new Bundle is made on each access, and equals, hashCode and toString
 * use only the carried argument.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.topics.ui.TopicsComposerArgs
import java.io.Serializable

public class ActionSettingsToTopicsFragment(
  public val mavericksArg: TopicsComposerArgs,
) : NavDirections {
  public override val actionId: Int = R.id.action_settings_to_topicsFragment

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    get() {
      val result = Bundle()
      // The interface test is made against the declared TopicsComposerArgs class, so the storage
      // branch is fixed for this type. Parcelable is preferred over Serializable, and any other
      // type causes an exception when arguments is read.
      if (Parcelable::class.java.isAssignableFrom(TopicsComposerArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopicsComposerArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(TopicsComposerArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSettingsToTopicsFragment) return false
    if (this.mavericksArg != other.mavericksArg) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = mavericksArg.hashCode()
    return result
  }

  public override fun toString(): String = "ActionSettingsToTopicsFragment(mavericksArg=$mavericksArg)"
}
