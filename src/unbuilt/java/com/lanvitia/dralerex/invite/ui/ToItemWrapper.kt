package com.lanvitia.dralerex.invite.ui

import items.ItemWrapper
import users.User

// Wraps the user together with whether their id is already in this list of invited ids
internal suspend fun List<Int>.toItemWrapper(user: User): ItemWrapper<User> {
    // The flag is true only when this list contains the user's id.
    return ItemWrapper(user, contains(user.user.id))
}
