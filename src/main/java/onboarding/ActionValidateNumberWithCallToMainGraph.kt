/*
 * Describes the navigation move from the call-based number check screen into the main graph,
 * carrying an optional deferred deep link as a plain string.
 */
package onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanvitia.app.R

public class ActionValidateNumberWithCallToMainGraph(
  public val deferredDeeplinkUri: String? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_validateNumberWithCallFragment_to_main_graph

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      // Stored even when null, so the Bundle always contains the key "deferredDeeplinkUri".
      result.putString("deferredDeeplinkUri", this.deferredDeeplinkUri)
      return result
    }

  public override fun toString(): String =
      "ActionValidateNumberWithCallFragmentToMainGraph(deferredDeeplinkUri=$deferredDeeplinkUri)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionValidateNumberWithCallToMainGraph

    if (deferredDeeplinkUri != other.deferredDeeplinkUri) return false

    return true
  }

  /**
   * Calling hashCode on a null String? yields 0 through Kotlin's nullable extension.
   */
  public override fun hashCode(): Int = deferredDeeplinkUri.hashCode()
}
