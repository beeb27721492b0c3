/*
 * Describes one navigation action, named by actionId, whose arguments Bundle carries a single
 * SelectLanguageArgs under "mavericks:arg", the key Mavericks reads a fragment's argument from.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.rooms.settings.ui.SelectLanguageArgs
import java.io.Serializable

public data class ActionRoomSetupToSelectLanguage(
  public val mavericksArg: SelectLanguageArgs,
) : NavDirections {
  public override val actionId: Int = R.id.action_roomSetup_to_selectLanguage

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The checks use the declared class rather than the runtime value, so the branch taken is
      // fixed for this type.
      if (Parcelable::class.java.isAssignableFrom(SelectLanguageArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectLanguageArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        // Thrown only when arguments is read and SelectLanguageArgs is neither Parcelable nor
        // Serializable.
        throw UnsupportedOperationException(SelectLanguageArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
