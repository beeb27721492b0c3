package users

import com.lanvitia.android.data.models.local.user.ContactUserInList

/** A contact not on the app yet, listed in the ping sheet to be invited to the app and the room. */
interface ContactInvite {
    val contact: ContactUserInList
}
