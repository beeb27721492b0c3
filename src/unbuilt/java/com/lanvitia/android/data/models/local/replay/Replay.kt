package com.lanvitia.android.data.models.local.replay

import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom

/**
 * Implementations must also be Parcelable so a Replay can travel between Android components.
 */
interface Replay : Parcelable {

  /**
   * Replay's associated Channel.
   */
  val channel: RemoteChannelInRoom

  val isSeekable: Boolean

  val isEnded: Boolean

  val extras: Map<String, Any>
}
