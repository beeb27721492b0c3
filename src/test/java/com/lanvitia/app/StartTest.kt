package com.lanvitia.app

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.notifications.NotificationGroups
import com.lanvitia.android.ClubhouseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usersession.SignedOutSession

/** The app's start: the manifest's ClubhouseApplication, with no user kept in prefs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationStartsSignedOutWithItsNotificationChannels() {
        val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
        assertEquals("Lanvitia", app.getString(R.string.app_name))
        assertEquals(SignedOutSession, app.sessionComponentHandler.session)
        val notifications = app.getSystemService(NotificationManager::class.java)
        for (group in NotificationGroups.run { listOf(ongoingRoom, direct, messages, updatesDefault, ongoingWaves, acceptedWavesV2) }) {
            assertNotNull(group.channelId, notifications.getNotificationChannel(group.channelId))
        }
    }
}
