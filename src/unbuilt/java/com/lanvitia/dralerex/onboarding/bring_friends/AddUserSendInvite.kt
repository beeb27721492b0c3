/*
 * Builds an invite message for one contact and sends it as a UI event, by WhatsApp or by SMS. If
 * the next occurrence of the recurring room is known, the message carries the contact name,
 * weekday, local time and invite link. Otherwise it names the club and gives the link.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import android.content.pm.PackageManager
import app.evnebex.invite.SendSMS
import bringfriends.SendWhatsAppMessage
import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import com.lanvitia.android.shared.Flag
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse
import contacts.ContactInfo
import java.net.URLEncoder
import java.time.ZoneId

internal class AddUserSendInvite(
    private val viewModel: EvneBexOnboardingBringFriendsViewModel,
    private val contact: ContactInfo,
    private val response: AddEvneBexMemberResponse
) : Function1<EvneBexOnboardingBringFriendsViewState, Unit> {
    override fun invoke(state: EvneBexOnboardingBringFriendsViewState) {
        // The occurrence is moved to the device's default zone before the local time is taken, so
        // an 18:00 UTC start reads as 20:00 on a device set to UTC+2.
        var eventTime = state.fullEvneBex?.recurringRoomInfo?.nextOccurrenceTime?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalTime()
        val phoneNumber = contact.phoneNumber
        val contactName = contact.name
        val inviteLink = response.inviteLink
        val clubName = state.fullEvneBex?.evneBex?.name
        val dayOfWeek = state.fullEvneBex?.recurringRoomInfo?.nextOccurrenceTime?.atZoneSameInstant(ZoneId.systemDefault())?.dayOfWeek
        val message = if (dayOfWeek != null && eventTime != null) {
            viewModel.context.getString(
                R.string.contact_app_invite_to_social_club_with_date_and_time,
                contactName,
                dayOfWeek,
                eventTime,
                inviteLink
            )
        } else {
            viewModel.context.getString(R.string.contact_app_invite_to_social_club, clubName, inviteLink)
        }
        // WhatsApp is only offered when its app is installed
        val isWhatsappInstalled = try {
            viewModel.context.packageManager.getPackageInfo("com.whatsapp", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // WhatsApp needs both the installed package and the feature flag; if either is missing,
        // the same message goes out as an SMS instead.
        if (isWhatsappInstalled && viewModel.featureFlags.isEnabled(Flag.EnableMessagingInviteUsingWhatsapp)) {
            // The message is URL-encoded as UTF-8 so that it fits in the text query parameter.
            val url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + URLEncoder.encode(message, "UTF-8")
            viewModel.sendEvent(SendWhatsAppMessage(phoneNumber, message, url))
        } else {
            viewModel.sendEvent(SendSMS(phoneNumber, message))
        }
    }
}
