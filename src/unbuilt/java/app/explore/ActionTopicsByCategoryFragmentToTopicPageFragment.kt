/*
 * Navigation directions for one fixed action id. The optional TopicPageArgs is packed into a
 * Bundle under the key "mavericks:arg".
 */
package app.explore

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

public data class ActionTopicsByCategoryFragmentToTopicPageFragment(
  public val mavericksArg: TopicPageArgs? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_topicsByCategoryFragment_to_topicPageFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // This type check runs at runtime. Parcelable wins if TopicPageArgs is both Parcelable and
      // Serializable. If it is neither, the Bundle is returned empty, and a null argument is
      // stored as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
        result.putParcelable("mavericks:arg", mavericksArg as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
        result.putSerializable("mavericks:arg", mavericksArg as Serializable?)
      }
      return result
    }
}
