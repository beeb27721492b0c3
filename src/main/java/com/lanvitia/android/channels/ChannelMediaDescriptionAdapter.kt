/*
 * Supplies the media notification and the media session with a title, text, subtitle and large
 * icon taken from the current channel's control state. The init block watches the router's state.
 * When that state is a ChannelCallAction, it collects the action's control-model state into
 * channelState and invalidates the session queue. The queue navigator then rebuilds its
 * descriptions from the same getters the notification uses. The large icon loads asynchronously
 * through Picasso and is cached in currentBitmap.
 */
package com.lanvitia.android.channels

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.text.SpannableString
import action.ChannelCallAction
import app.replay.ChannelControlState
import app.replay.ReplayChannelState
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChannelMediaDescriptionAdapter(
    channelRouter: ChannelRouter,
    coroutineScope: CoroutineScope,
    private val context: Context,
    private val launchIntent: PendingIntent,
    private val picasso: Picasso,
    private val mediaSessionConnector: MediaSessionConnector,
) : PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * Null until the first state arrives from a channel call action; until then the title falls
     * back to the app label and the other getters return null.
     */
    private var channelState: ChannelControlState? = null

    init {
        channelRouter.state.onEach {
            if (it is ChannelCallAction) {
                it.controlModel.stateFlow.onEach { state ->
                    channelState = state
                    // Refresh the media session queue with the new state.
                    mediaSessionConnector.invalidateMediaSessionQueue()
                }.launchIn(coroutineScope)
            }
        }.launchIn(coroutineScope)

        // Queue descriptions reuse the notification getters so both surfaces show the same text;
        // windowIndex is ignored, so every window gets the current channel's description.
        val queueNavigator = object : TimelineQueueNavigator(mediaSessionConnector.mediaSession) {
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat = MediaDescriptionCompat.Builder()
                .setTitle(getCurrentContentTitle(player))
                .setSubtitle(getCurrentContentText(player))
                .setDescription(getCurrentSubText(player))
                .build()
        }
        mediaSessionConnector.setQueueNavigator(queueNavigator)
    }

    private var lastUserId: Int? = null

    // Picasso holds targets weakly, so the pending target is kept here until it completes.
    private var photoTarget: Target? = null
    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback,
    ): Bitmap? {
        val user = (channelState as? ReplayChannelState)?.primaryUser
        user?.id?.let {
            // A load starts only when the primary user's id changes, so repeated notification
            // refreshes for the same user return the cached bitmap without reloading.
            if (lastUserId == null || user.id != lastUserId) {
                lastUserId = user.id
                val target: Target = object : Target {
                    // A null bitmap is ignored; a loaded one is cached for later calls and also
                    // pushed to the notification through the callback.
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        bitmap?.let {
                            currentBitmap = it
                            callback.onBitmap(it)
                        }
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: android.graphics.drawable.Drawable?) {
                        // Clears lastUserId so the next call retries, but only if this target is
                        // still the latest one, so a late failure after a user switch does not
                        // force a reload.
                        if (photoTarget === this) lastUserId = null
                    }

                    override fun onPrepareLoad(placeHolderDrawable: android.graphics.drawable.Drawable?) {
                    }
                }
                photoTarget = target
                picasso
                    .load(user.photoUrl)
                    .into(target)
            }
        }
        // Until the new load finishes, this returns the previous user's bitmap, or null if none
        // has loaded yet.
        return currentBitmap
    }

    private var currentBitmap: Bitmap? = null

    /**
     * A null or blank topic, such as "  ", falls back to the application's label.
     */
    override fun getCurrentContentTitle(player: Player): String = channelState?.channel?.topic.takeIf {
        !it.isNullOrBlank()
    } ?: context.applicationInfo.loadLabel(context.packageManager).toString()

    override fun getCurrentContentText(player: Player): String? = channelState?.channel?.club?.name

    override fun createCurrentContentIntent(player: Player): PendingIntent? = launchIntent

    /**
     * Only replay states produce a subtitle; any other state, or no state, gives null.
     */
    override fun getCurrentSubText(player: Player): SpannableString? = when (val state = channelState) {
        is ReplayChannelState -> state.buildSubtitle(context)
        else -> null
    }
}
