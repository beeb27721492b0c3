/*
 * Directions from the create-chat screen to the chat screen, carrying one ChatArgs in a Bundle
 * under the "mavericks:arg" key.
 */
package app.backchannel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.ChatArgs
import java.io.Serializable

data class ActionCreateChatFragmentToChatFragment(val mavericksArg: ChatArgs) : NavDirections {
    override val actionId: Int = R.id.action_createChatFragment_to_chatFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The test is on the ChatArgs class, not the instance, so the same branch runs on
            // every call. Parcelable is tried first, so a type that is both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                result.putParcelable("mavericks:arg", this.mavericksArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
                result.putSerializable("mavericks:arg", this.mavericksArg as Serializable)
            } else {
                throw UnsupportedOperationException("${ChatArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
