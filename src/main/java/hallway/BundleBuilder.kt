package hallway

import android.os.Bundle
import androidx.core.os.bundleOf

/** The hallway tab's arguments when it opens with a room: the room's channel id. */
class BundleBuilder(private val roomId: String) {
    fun build(): Bundle = bundleOf(ROOM_ID to roomId)

    companion object {
        const val ROOM_ID = "channel"
    }
}
