/*
 * Returns a new wrapper holding the same item, marked selected only if that item is in the given
 * list.
 */
package com.lanvitia.dralerex.creation.ui

import items.ItemWrapper
import app.feed.items2.UserBaseItem

internal class AddUserMembershipMapper(private val selected: List<UserBaseItem>) :
    (ItemWrapper<UserBaseItem>) -> ItemWrapper<UserBaseItem> {
    override operator fun invoke(userWrapper: ItemWrapper<UserBaseItem>) =
        ItemWrapper(userWrapper.item, selected.contains(userWrapper.item))
}
