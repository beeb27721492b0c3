/*
 * Rewraps a user item in a new wrapper whose selected flag is true only when the item appears in
 * the given list.
 */
package com.lanvitia.dralerex.creation.ui

import items.ItemWrapper
import app.feed.items2.UserBaseItem

internal class AddContactMembershipMapper(val selected: List<UserBaseItem>) :
    (ItemWrapper<UserBaseItem>) -> ItemWrapper<UserBaseItem> {
    override operator fun invoke(userWrapper: ItemWrapper<UserBaseItem>) =
        ItemWrapper(userWrapper.item, selected.contains(userWrapper.item))
}
