/*
 * Describes one navigation move from the name screen to the username-with-suggestions screen,
 * carrying a CollectUsernameArgs value. Navigation reads actionId to pick the destination and
 * arguments to get the Bundle the destination receives under the key "mavericks:arg". Equality and
 * hashing depend only on the carried args, so two moves with equal args compare equal.
 */
package onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.onboarding.CollectUsernameArgs
import com.lanvitia.app.R
import java.io.Serializable

public class ActionCollectNameToCollectUsernameWithSuggestions(
  public val collectUsernameArgs: CollectUsernameArgs
) : NavDirections {
  public override val actionId: Int =
      R.id.action_collectNameFragment_to_collectUsernameWithSuggestionsFragment

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      // The check looks at the declared type, not the runtime object, so the cast below cannot
      // fail. Parcelable wins when the type is both Parcelable and Serializable.
      if (Parcelable::class.java.isAssignableFrom(CollectUsernameArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.collectUsernameArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CollectUsernameArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.collectUsernameArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CollectUsernameArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionCollectNameToCollectUsernameWithSuggestions

    if (collectUsernameArgs != other.collectUsernameArgs) return false

    return true
  }

  public override fun hashCode(): Int = collectUsernameArgs.hashCode()

  public override fun toString(): String =
      "ActionCollectNameFragmentToCollectUsernameWithSuggestionsFragment(mavericksArg=$collectUsernameArgs)"
}
