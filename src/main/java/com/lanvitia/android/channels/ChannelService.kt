/*
 * Keeps a foreground service with an ongoing media-style notification for the current channel and
 * lets the user leave the channel from it. A "start_service" intent reads the channel state from
 * the session component. It posts the notification with default artwork, then loads the club or
 * evneBex photo on an IO coroutine and posts it again. The leave action and task removal both send
 * a "CHANNEL_ACTION" broadcast to the injected receiver, which is registered in onCreate and
 * unregistered in onDestroy. Other code ends the service through stopServiceIfRunning or a
 * "stop_service" intent.
 */
package com.lanvitia.android.channels

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.media.app.NotificationCompat.MediaStyle

import session.SessionComponentHandler

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.app.R
import com.squareup.picasso.Picasso

import dagger.hilt.EntryPoints

import id.fetchBitmap

import app.notifications.NotificationGroups

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import session.SessionComponent

class ChannelService : Hilt_ChannelService() {

    companion object {

        /**
         * Scans the running services for this class and sends the stop intent only on a match, so
         * calling startService never creates the service just to stop it.
         */
        fun stopServiceIfRunning(context: Context) {
            context.getSystemService(Context.ACTIVITY_SERVICE).let {
                (it as ActivityManager).getRunningServices(Integer.MAX_VALUE)
            }
                .any { it.service.className == ChannelService::class.java.name }
                .also { isRunning ->
                    if (isRunning) {
                        Intent(context, ChannelService::class.java).also {
                            // Handled by the "stop_service" branch of onStartCommand.
                            it.action = "stop_service"
                            context.startService(it)
                        }
                    }
                }

        }

    }
    @Inject
    lateinit var broadcastReceiver: ChannelBroadcastReceiver

    /**
     * Supplies the metadata and session token that MediaStyle uses. As a lateinit, it and
     * launchIntent must be assigned before showForegroundNotification runs, or reading them
     * throws.
     */
    lateinit var mediaSession: MediaSessionCompat
    lateinit var launchIntent: PendingIntent

    @Inject lateinit var picasso: Picasso

    @Inject lateinit var sessionComponentHandler: SessionComponentHandler


    /**
     * Each call builds a new notification and passes it to startForeground under the same id. The
     * second call in the start flow therefore replaces the default-artwork version rather than
     * adding a new notification.
     */
    fun showForegroundNotification(channel: LocalWithAccessChannel, bitmap: Bitmap?) {

        // Only the session metadata falls back to the app name. The notification's content title
        // uses channel.topic as is, even when it is null.
        val channelTitle = channel.topic ?: getString(R.string.app_name)
        val leaveChannelText = getString(R.string.leave_the_house)

        val intent = Intent(this, ChannelBroadcastReceiver::class.java).apply {
            action = "CHANNEL_ACTION"
        }
        // Uses the same request code, intent action and flags as onTaskRemoved, so both resolve to
        // one broadcast PendingIntent for the receiver.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val closeAction = NotificationCompat.Action(
            R.drawable.ic_close,
            leaveChannelText,
            pendingIntent,
        )

        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .also {
                    it.putString(METADATA_KEY_TITLE, channelTitle)
                    it.putString(METADATA_KEY_DISPLAY_SUBTITLE, channel.club?.name)
                    it.putLong(METADATA_KEY_DURATION, -1L)
                }
                .build()
        )

        NotificationCompat.Builder(this, NotificationGroups.ongoingRoom.channelId)
            .setStyle(
                MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
            )
            .setOngoing(true)
            .setLargeIcon(bitmap)
            .setSmallIcon(R.drawable.ic_hand_wave)
            .setContentIntent(launchIntent)
            .setContentTitle(channel.topic)
            .setContentText(
                channel.users
                    .filter { it.isSpeaker }
                    .take(5)
                    .map { it.name }
                    .joinToString(", ")
            )
            .setSubText(channel.club?.name?: channel.evneBex?.name)
            .addAction(closeAction)
            .build()
            .also {
                // The fixed id 3309 is what lets later calls update this notification in place.
                startForeground(3309, it)
            }
    }

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the receiver is registered as not exported, so broadcasts from
            // other apps cannot reach it.
            registerReceiver(broadcastReceiver, IntentFilter("CHANNEL_ACTION"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, IntentFilter("CHANNEL_ACTION"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(broadcastReceiver)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent matches no branch and changes nothing.
        when(intent?.action) {

            "start_service" -> {
                // Reads the channel state once. A null value means there is no channel to show,
                // and the service stops itself in the run branch.
                val channel = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
                    .channelRepo().channelState.value
                channel?.also {
                    // Show the default artwork first; the club image replaces it once loaded.
                    showForegroundNotification(
                        it,
                        ContextCompat.getDrawable(this, R.drawable.ic_media_default)?.toBitmap()
                    )

                }?.also {channel ->
                    (lifecycleScope + Dispatchers.IO).launch {
                        // Swallows any load or display failure, so the default artwork stays in
                        // place.
                        runCatching {
                            val notificationLargeIconUrl = channel.club?.photoUrl?: channel.evneBex?.photoUrl
                            // With no club or evneBex photo URL, no second notification is posted.
                            if (notificationLargeIconUrl != null) {
                                showForegroundNotification(
                                    channel,
                                    picasso.load(notificationLargeIconUrl)
                                        .apply {
                                            placeholder(R.drawable.ic_media_default)
                                            resizeDimen(
                                                android.R.dimen.notification_large_icon_width,
                                                android.R.dimen.notification_large_icon_height
                                            )
                                            centerInside()
                                            // Images already smaller than the notification icon
                                            // size are not enlarged.
                                            onlyScaleDown()
                                        }
                                        .fetchBitmap()
                                )
                            }

                        }
                    }
                } ?: run {
                    // Removes the notification together with the foreground state before stopping.
                    stopForeground(true)
                    stopSelf()
                }

            }
            "stop_service" -> {
                stopForeground(true)
                stopSelf()
            }

        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Fires the same broadcast as the notification's leave action straight away, with a result
        // code the receiver can read, when the app's task is swiped away.
        PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, ChannelBroadcastReceiver::class.java).apply {
                action = "CHANNEL_ACTION"
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
            .apply {
                // Result code 10 stands for LeaveReason.TASK_REMOVED
                send(10)
            }
    }
}
