package users

import com.lanvitia.android.data.models.local.user.BasicUser

/**
 * A user in a pick list, with whether it is picked.
 */
data class SelectableUser(val user: BasicUser, val isSelected: Boolean) {
    val selected: Boolean get() = isSelected
}
