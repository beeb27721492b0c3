package com.lanvitia.dralerex

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.shared.Flag
import com.lanvitia.app.R
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A social club's settings sheet (with its delete) and its notification settings, opened from its wall, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubSettingsTest : SocialClubTestBase() {
    /** The house as the server shows it to the signed-in user, or null once it is gone. */
    private fun club(id: Long) = runBlocking { runCatching { clubs.getUserEvneBex(GetEvneBexRequest(id)).getOrThrow() }.getOrNull() }?.takeIf { it.evneBex != null }

    /** Opens the house's wall from the houses tab, then its settings sheet from the wall's settings button. */
    private fun openSettings(name: String): SettingsEvneBexFragment {
        val wall = openWall(name)
        wall.requireView().findViewById<View>(R.id.settings_social_club_button).performClick()
        return await {
            shown(wall.childFragmentManager).filterIsInstance<SettingsEvneBexFragment>().firstOrNull()
                ?.takeIf { it.requireView().findViewById<TextView>(R.id.club_name).text.toString() == name }
        }
    }

    private fun latestDialog(after: android.app.Dialog?): AlertDialog =
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== after && it.isShowing } }

    @Test
    fun theFounderRenamesTheHouseChangesItsWaitlistRoomsAndInvitesThenDeletesIt() {
        server.setFeatureFlags(signIn("+15558910", "Kit Knitter"), listOf(Flag.EnableAllowPublicHouseRooms.key))
        component.featureFlags().updateFeatureFlags(listOf(Flag.EnableAllowPublicHouseRooms.key))
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Knitters")).getOrThrow().evneBex.clubId }
        val sheet = openSettings("Knitters")

        sheet.requireView().findViewById<View>(R.id.club_name).performClick()
        val rename = latestDialog(null)
        rename.findViewById<EditText>(R.id.text)!!.setText("Purlers")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { sheet.requireView().findViewById<TextView>(R.id.club_name).text.toString().takeIf { it == "Purlers" } }
        assertEquals("Purlers", club(id)?.evneBex?.name)
        // the description row opens its editor, whose close goes back to the settings
        sheet.requireView().findViewById<View>(R.id.description_row).performClick()
        val editor = await { shown(sheet.childFragmentManager).filterIsInstance<EditEvneBexDescriptionFragment>().firstOrNull() }
        editor.requireView().findViewById<View>(R.id.close).performClick()
        await { editor.takeIf { it.view == null } }
        assertTrue(sheet.isResumed)

        // turning the waitlist off asks first
        await { sheet.requireView().findViewById<SwitchMaterial>(R.id.waitlist_switch).takeIf { it.isChecked } }
        sheet.requireView().findViewById<View>(R.id.waitlist_row).performClick()
        val waitlist = latestDialog(rename).apply { getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        await { sheet.requireView().findViewById<SwitchMaterial>(R.id.waitlist_switch).takeIf { !it.isChecked } }
        assertEquals(false, club(id)?.evneBex?.waitlistEnabled)

        // with the public rooms flag on, the founder lets the house's rooms be public
        await { sheet.requireView().findViewById<View>(R.id.room_settings).takeIf { it.visibility == View.VISIBLE } }
        sheet.requireView().findViewById<View>(R.id.public_rooms_row).performClick()
        await { sheet.requireView().findViewById<SwitchMaterial>(R.id.public_rooms_switch).takeIf { it.isChecked } }
        assertEquals(true, club(id)?.evneBex?.isPublicChannelsEnabled)
        // turning members' automatic invites off asks first too
        await { sheet.requireView().findViewById<View>(R.id.auto_invites_row).takeIf { it.visibility == View.VISIBLE } }.performClick()
        val invites = latestDialog(waitlist).apply { getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        await { sheet.requireView().findViewById<SwitchMaterial>(R.id.invitation_switch).takeIf { !it.isChecked } }
        assertEquals(false, club(id)?.evneBex?.autoInvitesEnabled)

        sheet.requireView().findViewById<View>(R.id.delete_or_leave_button).performClick()
        val delete = latestDialog(invites)
        val confirm = delete.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Delete Purlers?", delete.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(false, confirm.isEnabled) // enabled only once the house's new name is typed
        delete.findViewById<EditText>(R.id.text)!!.setText("Purlers")
        assertEquals(true, confirm.isEnabled)
        confirm.performClick()
        await { true.takeIf { club(id) == null } } // the server no longer has the house
    }

    @Test
    fun theFounderPicksAndCropsTheHousesPhotoWhichIsUploaded() {
        signIn("+15558950", "Gus Glazier")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Glaziers")).getOrThrow().evneBex.clubId }
        openSettings("Glaziers").requireView().findViewById<View>(R.id.choose_photo).performClick()
        val photo = android.net.Uri.fromFile(java.io.File.createTempFile("house", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        shadowOf(activity).receiveResult(await { shadowOf(activity).nextStartedActivityForResult }.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
        val cropped = com.canhub.cropper.CropImage.ActivityResult(photo, photo, null, floatArrayOf(), android.graphics.Rect(), 0, android.graphics.Rect(), 1)
        shadowOf(activity).receiveResult(await { shadowOf(activity).nextStartedActivityForResult }.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        await { club(id)?.evneBex?.photoUrl }
    }

    @Test
    fun aMemberLeavesTheHouseThenRejoinsFromItsWall() {
        signIn("+15558920", "Rod Reader")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Readers")).getOrThrow().evneBex.clubId }
        val member = signIn("+15558921", "Mel Member")
        signIn("+15558920", "Rod Reader")
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(id, member, false)).getOrThrow() }
        signIn("+15558921", "Mel Member")
        val sheet = openSettings("Readers")

        val button = sheet.requireView().findViewById<TextView>(R.id.delete_or_leave_button)
        assertEquals(app.getString(R.string.leave_the_house), button.text.toString())
        button.performClick()
        latestDialog(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { club(id)?.takeIf { it.permissions?.canRejoin == true } } // the server has them as a former member
        // the wall then offers them to rejoin, which makes them a member again
        val wall = shown(activity.supportFragmentManager).filterIsInstance<EvneBexWallFragment>().single()
        await { wall.view?.findViewById<View>(R.id.rejoin_club_message)?.takeIf { it.visibility == View.VISIBLE } }
        wall.requireView().findViewById<View>(R.id.rejoin_button).performClick()
        await { club(id)?.permissions?.takeIf { it.isClubMember && !it.canRejoin } }
    }

    /** From the settings sheet: the house's notification settings, then their more-settings sheet once the house is loaded. */
    private fun openMoreNotificationSettings(sheet: SettingsEvneBexFragment): NotificationSettingsDetailEvneBexFragment {
        await { sheet.requireView().findViewById<View>(R.id.notification_settings_row_upper).takeIf { it.visibility == View.VISIBLE } }.performClick()
        val notifications = await { shown(sheet.childFragmentManager).filterIsInstance<NotificationSettingsEvneBexFragment>().firstOrNull() }
        await { notifications.view?.findViewById<View>(R.id.more_settings)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        return await { shown(notifications.childFragmentManager).filterIsInstance<NotificationSettingsDetailEvneBexFragment>().firstOrNull() }
    }

    private fun NotificationSettingsDetailEvneBexFragment.switch(id: Int) = await { view?.findViewById<SwitchMaterial>(id)?.takeIf { it.isChecked } }

    /** A finger's tap: the switch is pressed only while it is clicked. */
    private fun tap(switch: SwitchMaterial) {
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
    }

    @Test
    fun theFounderTurnsOffTheHousesMessageNotifications() {
        signIn("+15558930", "Pip Potter")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Potters")).getOrThrow().evneBex.clubId }
        val more = openMoreNotificationSettings(openSettings("Potters"))
        val notifications = more.requireParentFragment()
        val messages = more.switch(R.id.messages_switch)

        tap(messages)
        await { club(id)?.takeIf { it.enableMessageNotifications == false } }
        // its back arrow goes back to the house's notification settings
        more.requireView().findViewById<View>(R.id.back).performClick()
        await { more.takeIf { it.view == null } }
        assertTrue(notifications.isResumed)
    }

    @Test
    fun personalizedNotificationsGoOffOnlyOnceConfirmed() {
        signIn("+15558940", "Wyn Weaver")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Weavers")).getOrThrow().evneBex.clubId }
        val personalized = openMoreNotificationSettings(openSettings("Weavers")).switch(R.id.personalized_notifications_switch)

        tap(personalized)
        val ask = latestDialog(null)
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await { personalized.takeIf { it.isChecked } } // Cancel turns it back on, nothing sent
        assertEquals(null, club(id)?.enablePersonalizedNotifications)

        tap(personalized)
        latestDialog(ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { club(id)?.takeIf { it.enablePersonalizedNotifications == false } }
    }
}
