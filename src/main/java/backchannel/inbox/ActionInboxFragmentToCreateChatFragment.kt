/*
 * Builds the navigation Bundle for the inbox-to-create-chat action. actionId picks the
 * destination, and each read of arguments makes a new Bundle that holds the CreateChatArgs value
 * under the key "mavericks:arg".
 */
package backchannel.inbox

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.backchannel.CreateChatArgs
import com.lanvitia.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionInboxFragmentToCreateChatFragment(
    val mavericksArg: CreateChatArgs
) : NavDirections {
    override val actionId: Int = R.id.action_inboxFragment_to_createChatFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch is chosen from the declared CreateChatArgs type, not the runtime value,
            // so Parcelable wins when both apply, and a type with neither throws on every read.
            when {
                Parcelable::class.java.isAssignableFrom(CreateChatArgs::class.java ) -> putParcelable("mavericks:arg", this@ActionInboxFragmentToCreateChatFragment.mavericksArg as Parcelable)
                Serializable::class.java.isAssignableFrom(CreateChatArgs::class.java) -> putSerializable("mavericks:arg", this@ActionInboxFragmentToCreateChatFragment.mavericksArg as Serializable)
                else -> throw UnsupportedOperationException(CreateChatArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
