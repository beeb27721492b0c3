package preferences

import android.content.Context
import android.content.SharedPreferences

/** Where each replay was left off: the playhead in ms under the replay's channel id. */
class ReplayPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("replay_positions", Context.MODE_PRIVATE)

    fun setPosition(channelId: String, positionMs: Long) {
        sharedPreferences.edit().putLong(channelId, positionMs).apply()
    }
}
