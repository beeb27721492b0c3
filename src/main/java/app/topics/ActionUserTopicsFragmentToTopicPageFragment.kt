/*
 * Navigation action toward the topic page that carries an optional TopicPageArgs in a Bundle; the
 * action id is fixed, and equality depends solely on the carried argument.
 */
package app.topics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import java.io.Serializable

public class ActionUserTopicsFragmentToTopicPageFragment(
  public val mavericksArg: TopicPageArgs? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_userTopicsFragment_to_topicPageFragment

  @Suppress("CHECKCAST_TYPE_MISMATCH", "UNCHECKED_CAST")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The put method is chosen from the declared type TopicPageArgs, not from the runtime value.
      // If that type is neither Parcelable nor Serializable, the Bundle stays empty, and a null
      // argument is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.mavericksArg as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ActionUserTopicsFragmentToTopicPageFragment

    if (mavericksArg != other.mavericksArg) return false

    return true
  }

  public override fun hashCode(): Int = mavericksArg?.hashCode() ?: 0

  public override fun toString(): String =
      "ActionUserTopicsFragmentToTopicPageFragment(mavericksArg=$mavericksArg)"
}
