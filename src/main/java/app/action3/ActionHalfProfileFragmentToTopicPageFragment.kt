/*
 * Navigation action from the half-profile screen to a topic page, carrying optional TopicPageArgs.
 * Each read of arguments builds a new Bundle and stores the args under the key that Mavericks
 * fragments read.
 */
package app.action3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import java.io.Serializable

data class ActionHalfProfileFragmentToTopicPageFragment(
    val mavericksArg: TopicPageArgs? = null
) : NavDirections {
    override val actionId: Int = R.id.action_halfProfileFragment_to_topicPageFragment

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VS_POSITIONED_ARGUMENTS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class rather than the value, so a null mavericksArg still
            // takes this branch and is stored as a null Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.mavericksArg as Serializable?)
            }
            return result
        }
}
