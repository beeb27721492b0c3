/*
 * Navigation action from profile setup to the topics-by-category screen, packing its
 * TopicsByCategoryArgs into a fresh Bundle on every read of arguments. Identity, hashing and
 * printing all depend on the single argument.
 */
package app.navigation.profilesetup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.explore.TopicsByCategoryArgs
import com.lanvitia.app.R
import java.io.Serializable

class ProfileSetupToTopicsByCategoryAction(val mavericksArg: TopicsByCategoryArgs) : NavDirections {
  override val actionId: Int = R.id.action_profileSetupFragment_to_topicsByCategoryFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The class check is made on the declared TopicsByCategoryArgs type, not on the runtime
      // object. The cast that follows therefore relies on the declared type's interfaces.
      if (Parcelable::class.java.isAssignableFrom(TopicsByCategoryArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopicsByCategoryArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException("${TopicsByCategoryArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Two actions are equal exactly when their arguments are equal, which keeps equals consistent
   * with hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileSetupToTopicsByCategoryAction) return false

    if (mavericksArg != other.mavericksArg) return false

    return true
  }

  override fun hashCode(): Int {
    return mavericksArg.hashCode()
  }

  override fun toString(): String {
    return "ActionProfileSetupFragmentToTopicsByCategoryFragment(mavericksArg=$mavericksArg)"
  }
}
