/*
 * Navigation direction that packs one TopicsComposerArgs value into a new Bundle under the key
 * "mavericks:arg" on each read of arguments, and names the action id resource for the route.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.app.R
import com.lanvitia.topics.ui.TopicsComposerArgs
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionClubFragmentToTopicComposerDialog(
    val mavericksArg: TopicsComposerArgs
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable wins if both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(TopicsComposerArgs::class.java)) {
            result.putParcelable("mavericks:arg", mavericksArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopicsComposerArgs::class.java)) {
            result.putSerializable("mavericks:arg", mavericksArg as Serializable)
        } else {
          throw UnsupportedOperationException(TopicsComposerArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Fixed resource id, so instances differ only in the wrapped argument.
     */
    override val actionId: Int = R.id.action_clubFragment_to_topicComposerDialog
}
