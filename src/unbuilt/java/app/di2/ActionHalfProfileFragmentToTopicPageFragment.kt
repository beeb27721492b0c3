package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.app.R
import java.io.Serializable
import n1.j_2

/**
 * Navigation action whose argument may be null. A null argument is still stored under
 * "mavericks:arg".
 */
data class ActionHalfProfileFragmentToTopicPageFragment(val mavericksArg: TopicPageArgs? = null) : j_2 {
    override fun a(): Bundle {
        val result = Bundle()
        // Picks the Bundle put method from the argument's class. If the class is neither
        // Parcelable nor Serializable, the bundle comes back empty and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
            result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopicPageArgs::class.java)) {
            result.putSerializable("mavericks:arg", this.mavericksArg as Serializable?)
        }
        return result
    }
    val actionId: Int = R.id.action_halfProfileFragment_to_topicPageFragment

    override fun b(): Int = actionId
}
