/*
 * Navigation direction to the topic page. Each time arguments is read, it builds a fresh Bundle
 * and puts the optional TopicPageArgs under the "mavericks:arg" key.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionHalfProfileFragmentToTopicPageFragment(val mavericksArg: TopicPageArgs? = null) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The Bundle slot is chosen from the declared args type. If that type is neither
        // Parcelable nor Serializable, the Bundle comes back empty, with no error.
        if (Parcelable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
            // A null mavericksArg is stored as a null value under the key.
            result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
            result.putSerializable("mavericks:arg", this.mavericksArg as Serializable?)
        }
        return result
    }
    override val actionId: Int = R.id.action_halfProfileFragment_to_topicPageFragment
}
