/*
 * Builds a contact list from authorized contacts followed by normalized phone-book numbers. It
 * hands that list to inviteRepo as suggested invites and returns its result.
 */
package com.lanvitia.android.ui.profile.settings

import com.lanvitia.android.data.models.local.Contact
import com.lanvitia.android.data.models.local.PhoneContact
import phone.PhoneNumberHelper

internal suspend fun AccountViewModel.loadSuggestedInvites(): Any? {
    val phoneBookContacts = contactsRepo.getPhoneNumbers().map { number ->
        val normalizedNumber = PhoneNumberHelper.normalize(
            context = applicationContext,
            phoneNumber = number,
            preserveInput = false
        )
        PhoneContact(
            displayName = phoneNumberFormatter.format(normalizedNumber),
            phoneNumber = normalizedNumber
        )
    }
    val authorizedContacts = phoneContactsRepo.loadContacts()
    // Only displayName is carried into Contact, so phone-book entries are named by their formatted
    // number, and duplicates are not removed.
    val contacts = (authorizedContacts + phoneBookContacts).map { Contact(it.displayName) }
    return inviteRepo.updateSuggestedInvites(contacts)
}
