/*
 * Shows or removes an ongoing foreground notification naming the users the current user has waved
 * at, chosen by the intent action given to onStartCommand. For the show action it starts a
 * coroutine in the service's scope, reads the sent waves through a Hilt entry point on the session
 * component handler, builds a title from up to three names plus a count of the rest, and puts the
 * service in the foreground. The hide action removes the notification and stops the service. Any
 * other action only returns the superclass result.
 */
package com.lanvitia.wave.notifications

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import session.SessionComponent as ApiResponse
import com.lanvitia.wave.notifications.Hilt_PersistentWaveNotificationService as BaseService
import app.notifications.NotificationGroups
import com.lanvitia.app.R
import com.lanvitia.wave.data.models.local.SentWave
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import scope.ScopeProvider
import session.SessionComponentHandler
import util.ListUtils

@AndroidEntryPoint
class PersistentWaveNotificationService : BaseService() {

    @Inject
    lateinit var sessionComponentHandler: SessionComponentHandler

    @Inject
    lateinit var launchIntent: PendingIntent

    /**
     * Returns the superclass result right away in every branch; in the show branch startForeground
     * runs later, once the launched coroutine completes.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "show_persistent_notification" -> {
                ScopeProvider.scopeOf(this).launch {
                    val apiResponse = EntryPoints.get(sessionComponentHandler, ApiResponse::class.java)
                    // Takes only the first emission of sentWaves; an empty flow gives null, which
                    // is treated as no waves and leads to the fallback title.
                    val waves =  ( apiResponse.waveRepo().sentWaves.firstOrNull() ?: emptyList<SentWave>())

                    val sentWaveNames = ListUtils.extractUserNames(waves.map { it.toUser })
                    val wavedUserText = if (sentWaveNames.isEmpty()) {
                            resources.getString(R.string.persistent_wave_notification_title_fallback)
                        } else {
                        // Beyond three names only the first three are shown plus a count, so five
                        // names pass the first three names and 2 to waved_at_more.
                        val waveText = when (sentWaveNames.size) {
                            1 -> resources.getString(R.string.waved_at_one, sentWaveNames[0])
                            2 -> resources.getString(
                                R.string.waved_at_two,
                                sentWaveNames[0],
                                sentWaveNames[1]
                            )
                            3 -> resources.getString(
                                R.string.waved_at_three,
                                sentWaveNames[0],
                                sentWaveNames[1],
                                sentWaveNames[2]
                            )
                            else -> if (sentWaveNames.size > 3) resources.getString(
                                R.string.waved_at_more,
                                sentWaveNames[0],
                                sentWaveNames[1],
                                sentWaveNames[2],
                                sentWaveNames.size - 3
                            ) else ""
                        }

                        val waveEmoji = resources.getString(R.string.wave_icon)

                        // The first "*" placeholder in the text is replaced by the wave icon
                        waveText.replaceFirst("*", waveEmoji)
                    }

                    val notification =
                        NotificationCompat.Builder(
                            this@PersistentWaveNotificationService,
                            NotificationGroups.ongoingWaves.channelId
                        ).apply {
                            // Tapping the notification fires the injected launchIntent.
                            setContentIntent(launchIntent)
                            setSmallIcon(R.drawable.ic_hand_wave)
                            setContentTitle(wavedUserText)
                            setContentText(getString(R.string.persistent_wave_notification_content))
                        }.build()

                    // Posting with the same id 3318 on each show replaces the existing
                    // notification instead of adding another.
                    startForeground(3318, notification)
                }
            }
            "hide_persistent_notification" -> {
                // Passing true removes the notification as well as leaving the foreground state,
                // and stopSelf then ends the service.
                stopForeground(true)
                stopSelf()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    companion object
}
