/*
 * Runs a started service that shows a ringing call notification for an accepted wave and stops
 * itself once ringing is no longer needed. A "ring" intent carrying a parcelled AcceptedWave puts
 * the service in the foreground with a notification built from the wave's user. It then watches
 * three flows: user logout, a suspension emitted for this wave's id, and the current channel
 * becoming the wave's channel. Any of these calls stopSelf. The notification's decline action
 * sends a "decline" intent back to this same service, while accept uses a pending intent from the
 * injected navigator.
 */
package com.lanvitia.wave.notifications

import android.app.Notification
import android.app.PendingIntent
import android.app.Person
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.wave.data.models.local.AcceptedWave
import com.squareup.picasso.Picasso
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jb.NotificationGroups
import session.SessionComponentHandler
import session.SessionComponent
import wavecall.AcceptedWaveCallNavigator
import com.lanvitia.wave.notifications.Hilt_AcceptedWaveCallNotificationService as ActivityComponent
import session.SessionComponent as WaveRepoProvider

class AcceptedWaveCallNotificationService : ActivityComponent() {
    @Inject lateinit var acceptedWaveCallNavigator: AcceptedWaveCallNavigator
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var sessionComponentHandler: SessionComponentHandler
    @Inject lateinit var userManager: UserManager

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent without an AcceptedWave extra, including a null intent, does nothing here and
        // only reaches the base class call below.
        intent?.getParcelableExtra<AcceptedWave>(ACCEPTED_WAVE_KEY)?.let { acceptedWave ->
            when (intent?.action) {
                ACTION_RING -> {
                    lifecycleScope.launch {
                        // Building the notification runs on IO because loadAvatarBitmap uses
                        // Picasso's blocking get, which Picasso rejects on the main thread.
                        withContext(Dispatchers.IO) {
                            startForeground(3319, createNotification(acceptedWave))

                            // Stop service when the user is logged out
                            userManager.userFlow
                                .filter { it == null }
                                .onEach { stopSelf() }
                                .launchIn(this)

                            // Stop service when this wave's id is emitted
                            EntryPoints.get(sessionComponentHandler, WaveRepoProvider::class.java)
                                .waveRepo()
                                .sentWaveSuspensions
                                .filter { waveId -> waveId == acceptedWave.id }
                                .onEach { stopSelf() }
                                .launchIn(this)

                            // Stop service once the current channel is the wave's channel
                            EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
                                .channelRepo()
                                .channelState
                                .onEach { channel ->
                                    if (channel?.channelId == acceptedWave.channelId) {
                                        stopSelf()
                                    }
                                }
                                .launchIn(this)
                        }
                    }
                }
                ACTION_DECLINE -> {
                    // Passing true removes the ongoing notification as well as leaving the
                    // foreground state.
                    stopForeground(true)
                    stopSelf()
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun createNotification(acceptedWave: AcceptedWave): Notification {
        // The title uses the default string when the user or name is null or blank. Otherwise
        // checkNotNull cannot fail, because a name that is not blank is also not null.
        val notificationBuilder = Notification
            .Builder(this, NotificationGroups.acceptedWaves.channelId)
            .setSmallIcon(R.drawable.ic_hand_wave)
            .setAutoCancel(true)
            .setContentIntent(getAcceptPendingIntent(acceptedWave))
            .setContentText(getString(R.string.incoming_accepted_wave_ringing_notification_content))
            .setContentTitle(
                if (acceptedWave.user?.name.isNullOrBlank()) {
                    getString(R.string.incoming_accepted_wave_ringing_notification_title_default)
                } else {
                    getString(R.string.incoming_accepted_wave_ringing_notification_title_template, checkNotNull(acceptedWave.user?.name))
                }
            )

        val user = acceptedWave.user
        // On Android 12 (S) and later with a known user, CallStyle supplies the system decline and
        // answer buttons. Otherwise the avatar becomes the large icon, and two plain actions are
        // added with decline first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && user != null) {
            notificationBuilder.setStyle(
                Notification.CallStyle.forIncomingCall(
                    Person.Builder()
                        .setName(user.name)
                        .setKey(user.id.toString())
                        .setIcon(loadAvatarBitmap(user)?.let { bitmap -> Icon.createWithBitmap(bitmap) })
                        .build(),
                    getDeclinePendingIntent(acceptedWave),
                    getAcceptPendingIntent(acceptedWave)
                )
            )
        } else {
            notificationBuilder
                .setLargeIcon(user?.let { loadAvatarBitmap(it) })
                .addAction(
                    Notification.Action.Builder(
                        null,
                        getString(R.string.incoming_accepted_wave_ringing_notification_action_decline),
                        getDeclinePendingIntent(acceptedWave)
                    ).build()
                )
                .addAction(
                    Notification.Action.Builder(
                        null,
                        getString(R.string.incoming_accepted_wave_ringing_notification_action_accept),
                        getAcceptPendingIntent(acceptedWave)
                    ).build()
                )
        }

        return notificationBuilder.build()
    }

    private fun getAcceptPendingIntent(acceptedWave: AcceptedWave): PendingIntent = acceptedWaveCallNavigator.getAcceptPendingIntent(acceptedWave)

    private fun getDeclinePendingIntent(acceptedWave: AcceptedWave): PendingIntent {
        // Targets this service itself, so tapping decline re-enters onStartCommand with
        // ACTION_DECLINE.
        val intent = Intent(this, AcceptedWaveCallNotificationService::class.java).apply {
            action = ACTION_DECLINE
            putExtra(ACCEPTED_WAVE_KEY, acceptedWave)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every decline intent share one
        // PendingIntent, so a newer wave's extra replaces an older one's.
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun loadAvatarBitmap(user: User): Bitmap? {
        return try {
            // Any Throwable from loading, such as a bad or null URL, yields null, so the
            // notification is still shown without an avatar.
            picasso.load(user.photoUrl)
                .get()
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * The action strings and extra key are shared by the intents this service receives and the
     * decline intent it builds.
     */
    companion object {
        private const val ACTION_RING = "ring"
        private const val ACTION_DECLINE = "decline"
        private const val ACCEPTED_WAVE_KEY = "accepted_wave"
    }
}
