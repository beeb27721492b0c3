/*
 * Builds the navigation directions from universal search to the topic page, storing an optional
 * args object under the same key as the other search directions.
 */
package app.ui.events

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionUniversalSearchFragmentToTopicPageFragment(
 val mavericksArg: TopicPageArgs? = null
) : NavDirections {
  override val actionId: Int = R.id.action_universalSearchFragment_to_topicPageFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() = Bundle().apply {
      // Parcelable is checked first; if the type is neither, the bundle comes back with no entry.
      if (Parcelable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
        putParcelable("mavericks:arg", this@ActionUniversalSearchFragmentToTopicPageFragment.mavericksArg)
      } else if (Serializable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
        putSerializable("mavericks:arg", this@ActionUniversalSearchFragmentToTopicPageFragment.mavericksArg as Serializable?)
      }
    }
}
