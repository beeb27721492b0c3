/*
 * Describes navigation from the club screen to the topic composer dialog, passing its required
 * TopicsComposerArgs under the fixed key "mavericks:arg".
 */
package app.club.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.topics.ui.TopicsComposerArgs
import java.io.Serializable

data class ActionClubFragmentToTopicComposerDialog(
  val mavericksArg: TopicsComposerArgs
) : NavDirections {
  public override val actionId: Int = R.id.action_clubFragment_to_topicComposerDialog

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The runtime type of TopicsComposerArgs picks the storage method. Parcelable wins if both
      // apply, and if neither applies the getter throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(TopicsComposerArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopicsComposerArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
      } else {
        throw UnsupportedOperationException(TopicsComposerArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
