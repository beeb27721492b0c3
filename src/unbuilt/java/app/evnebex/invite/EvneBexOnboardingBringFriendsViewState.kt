/*
 * Holds immutable state for a friend-selection screen: identity, loaded entities, contacts,
 * selections, the search query and loading flags. Two derived values sit in the class body.
 * Because those values are computed in the constructor, each copy made with new fields recomputes
 * them, and they always match the fields they came from.
 */
package app.evnebex.invite

import com.airbnb.mvrx.Async
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.dralerex.onboarding.bring_friends.EvneBexBringFriendsArgs
import contacts.ContactInfo
import lists.ListItem
import users.SelectableUser
import viewstate.MavericksState

data class EvneBexOnboardingBringFriendsViewState(
    val evneBexId: Long = 0L,
    val fullEvneBex: FullEvneBex? = null,
    val currentUser: UserSelf? = null,
    val contactsMap: Map<String, ContactInfo> = emptyMap(),
    val selectedUsers: List<SelectableUser> = emptyList(),
    val suggestedMembers: Async<ListItem<SelectableUser>> = Async.Uninitialized,
    val suggestedContacts: List<ListItem<SelectableUser>> = emptyList(),
    val queryString: String = "",
    val hasUserInteractedWithPermissions: Boolean = false,
    val hasContactsPermission: Boolean = false,
    val isLoading: Boolean = false,
    val isLocalContactsLoading: Boolean = false
) : MavericksState {

    /**
     * Builds the initial state from navigation args; every field except the id keeps its default.
     */
    constructor(args: EvneBexBringFriendsArgs) : this(
        evneBexId = args.evneBexId,
    )

    // Contacts whose name or phone number contains the query; the cast only happens when the name does not match
    val filteredSuggestedContacts = suggestedContacts.filter { contact ->
        contact.value.user.name.orEmpty()
            .contains(queryString, ignoreCase = true) || (contact.value.user as ContactUserInList).phoneNumber.contains(
            queryString,
            ignoreCase = true
        )
    }

    /**
     * Suggestions are shown only while permission is missing and the user has not yet responded.
     * For example, false and false gives true, while either flag being true hides them.
     */
    val showSuggestedContacts = !hasContactsPermission && !hasUserInteractedWithPermissions
}
