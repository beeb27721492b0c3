/*
 * A navigation action from the archive fragment to the chat fragment that packs its ChatArgs into
 * a Bundle under the Mavericks argument key. Equality and hashing depend only on those args.
 */
package app.backchannel.archive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.ChatArgs
import java.io.Serializable

public class ArchiveToChatAction(
    public val chatArgs: ChatArgs,
) : NavDirections {
  public override val actionId: Int = R.id.action_archiveFragment_to_chatFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is on the ChatArgs class, not on the value, so the same branch is taken for
      // every instance. Parcelable wins when both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(ChatArgs::class.java)) {
        result.putParcelable("mavericks:arg", this.chatArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ChatArgs::class.java)) {
        result.putSerializable("mavericks:arg", this.chatArgs as Serializable?)
      } else {
        throw UnsupportedOperationException("${ChatArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArchiveToChatAction) return false
    if (this.chatArgs != other.chatArgs) return false
    return true
  }

  public override fun hashCode(): Int = this.chatArgs.hashCode()

  public override fun toString(): String = "ActionArchiveFragmentToChatFragment(mavericksArg=${chatArgs})"
}
