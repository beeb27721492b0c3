/*
 * Rewraps a user item, selected only when selectedItems contains an equal item.
 */
package com.lanvitia.dralerex.invite.ui

import app.feed.items2.UserBaseItem
import items.ItemWrapper

internal fun SelectedUserItemWrapper(wrapper: ItemWrapper<UserBaseItem>, selectedItems: List<UserBaseItem>): ItemWrapper<UserBaseItem> =
    ItemWrapper(wrapper.item, selectedItems.contains(wrapper.item))
