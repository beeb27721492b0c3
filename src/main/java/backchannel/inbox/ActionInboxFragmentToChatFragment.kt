/*
 * Builds the navigation Bundle for the inbox-to-chat action. actionId picks the destination, and
 * each read of arguments makes a new Bundle that holds the ChatArgs value under the key
 * "mavericks:arg".
 */
package backchannel.inbox

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.ChatArgs
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionInboxFragmentToChatFragment(
    val mavericksArg: ChatArgs
) : NavDirections {
    override val actionId: Int = R.id.action_inboxFragment_to_chatFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends only on the declared ChatArgs type, so Parcelable wins when both
            // apply, and a type with neither throws on every read.
            when {
                Parcelable::class.java.isAssignableFrom(ChatArgs::class.java ) -> putParcelable("mavericks:arg", this@ActionInboxFragmentToChatFragment.mavericksArg as Parcelable)
                Serializable::class.java.isAssignableFrom(ChatArgs::class.java) -> putSerializable("mavericks:arg", this@ActionInboxFragmentToChatFragment.mavericksArg as Serializable)
                else -> throw UnsupportedOperationException(ChatArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
