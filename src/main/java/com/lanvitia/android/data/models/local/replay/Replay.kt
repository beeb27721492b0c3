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

  val isSaved: Boolean

  val canSave: Boolean

  val loggingContext: Map<String, Any>?

  /** A replay can be played from any point once it can be saved. */
  val seekable: Boolean get() = canSave

  /** A saved replay is one that has ended. */
  val ended: Boolean get() = isSaved

  val isSeekable: Boolean get() = seekable

  val isEnded: Boolean get() = ended

  val extras: Map<String, Any> get() = loggingContext ?: emptyMap()
}
