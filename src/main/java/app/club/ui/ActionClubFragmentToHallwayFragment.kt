/*
 * Builds the navigation action from the club screen to the hallway, carrying optional identifiers,
 * a source location code and optional wave arguments; every field has a default, and the arguments
 * getter writes each field under a key equal to its name.
 */
package app.club.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.lanvitia.android.ui.hallway.InitiateWaveHallwayArguments
import com.lanvitia.app.R
import java.io.Serializable

public data class ActionClubFragmentToHallwayFragment(
  public val channelId: String? = null,
  public val timestampSec: String? = null,
  public val chatId: String? = null,
  public val waveUserId: String? = null,
  public val waveId: String? = null,
  public val sourceLocation: Int = 15,
  public val initiateWaveArguments: InitiateWaveHallwayArguments? = null
) : NavDirections {
  override val actionId: Int = R.id.action_clubFragment_to_hallwayFragment

  override val arguments: Bundle
    @CheckResult
    get() {
      val result = Bundle()
      // Null values are still written, so each string key is present even when unset.
      result.putString("channelId", this.channelId)
      result.putString("timestampSec", this.timestampSec)
      result.putString("chatId", this.chatId)
      result.putString("waveUserId", this.waveUserId)
      result.putString("waveId", this.waveId)
      result.putInt("sourceLocation", this.sourceLocation)
      // With no error branch, a type that was neither Parcelable nor Serializable would simply
      // leave this key out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(InitiateWaveHallwayArguments::class.java)) {
        result.putParcelable("initiateWaveArguments", this.initiateWaveArguments as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(InitiateWaveHallwayArguments::class.java)) {
        result.putSerializable("initiateWaveArguments", this.initiateWaveArguments as Serializable?)
      }
      return result
    }
}
