/*
 * Describes one navigation from the club screen to the hallway screen. actionId names the
 * navigation action, and arguments packs every optional field into a Bundle under keys that match
 * the property names.
 */
package app.club.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.hallway.InitiateWaveHallwayArguments
import com.lanvitia.app.R
import java.io.Serializable

data class ActionClubFragmentToHallwayFragment(
  val channelId: String? = null,
  val timestampSec: String? = null,
  val chatId: String? = null,
  val waveUserId: String? = null,
  val waveId: String? = null,
  val sourceLocation: Int = 15,
  val initiateWaveArguments: InitiateWaveHallwayArguments? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_clubFragment_to_hallwayFragment

  /**
   * A new Bundle is built on each read. Null strings are stored as null entries rather than left
   * out, and sourceLocation is always written, as 15 unless the caller passes another value.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("channelId", this.channelId)
      result.putString("timestampSec", this.timestampSec)
      result.putString("chatId", this.chatId)
      result.putString("waveUserId", this.waveUserId)
      result.putString("waveId", this.waveId)
      result.putInt("sourceLocation", this.sourceLocation)
      // Parcelable is checked before Serializable. If InitiateWaveHallwayArguments implements
      // neither, the key is silently left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(InitiateWaveHallwayArguments::class.java)) {
        result.putParcelable("initiateWaveArguments", this.initiateWaveArguments as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(InitiateWaveHallwayArguments::class.java)) {
        result.putSerializable("initiateWaveArguments", this.initiateWaveArguments as Serializable?)
      }
      return result
    }
}
