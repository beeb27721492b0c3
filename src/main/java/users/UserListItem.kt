package users

import com.lanvitia.android.user.model.User

/**
 * One person in a list of people to invite: an app user, or a phone contact ([User] as
 * `ContactUserInList`).
 */
data class UserListItem(val user: User)
