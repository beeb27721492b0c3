/*
 * Builds the navigation directions from universal search to the add/edit event screen, carrying an
 * optional args object in a new bundle under a fixed key.
 */
package app.ui.events

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionUniversalSearchFragmentToAddEditEventFragment(
 val mavericksArg: AddEditEventArgs? = null
) : NavDirections {
  override val actionId: Int = R.id.action_universalSearchFragment_to_addEditEventFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() = Bundle().apply {
      // The args type never changes, so every read of arguments takes the same branch; a null arg
      // is stored as null.
      if (Parcelable::class.java.isAssignableFrom(AddEditEventArgs::class.java)) {
        putParcelable("mavericks:arg", this@ActionUniversalSearchFragmentToAddEditEventFragment.mavericksArg)
      } else if (Serializable::class.java.isAssignableFrom(AddEditEventArgs::class.java)) {
        putSerializable("mavericks:arg", this@ActionUniversalSearchFragmentToAddEditEventFragment.mavericksArg as Serializable?)
      }
    }
}
