/*
 * Describes the navigation from the club-creation screen to the topic-composer dialog, carrying
 * one TopicsComposerArgs. Each read of arguments builds a new Bundle holding the args under the
 * single key "mavericks:arg". Equality and hashCode depend only on args, so two actions with equal
 * args are interchangeable.
 */
package app.clubs.create

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.app.R
import com.lanvitia.topics.ui.TopicsComposerArgs
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionCreateClubToTopicComposer(
  val args: TopicsComposerArgs,
) : NavDirections {
  override val actionId: Int = R.id.action_createClubFragment_to_topicComposerDialog

  override val arguments: Bundle get() {
    val result = Bundle()
    // The check runs on the declared TopicsComposerArgs class rather than the runtime instance, so
    // the branch never varies between calls; if neither interface fits, reading arguments throws.
    if (Parcelable::class.java.isAssignableFrom(TopicsComposerArgs::class.java)) {
      result.putParcelable("mavericks:arg", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopicsComposerArgs::class.java)) {
      result.putSerializable("mavericks:arg", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(TopicsComposerArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionCreateClubToTopicComposer) return false
    if (args != other.args) return false
    return true
  }

  override fun hashCode(): Int {
    return args.hashCode()
  }

  override fun toString(): String {
    return "ActionCreateClubFragmentToTopicComposerDialog(" + "mavericksArg=$args" + ")"
  }
}
