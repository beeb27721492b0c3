/*
 * Pairs each contact wrapper's item with a flag telling whether that item is in the selected list;
 * the same item is reused in the new wrapper.
 */
package com.lanvitia.dralerex.creation.ui

import items.ItemWrapper
import app.feed.items2.UserBaseItem

internal class SelectedUsersMembershipMapper(private val selected: List<UserBaseItem>) :
    (ItemWrapper<UserBaseItem>) -> ItemWrapper<UserBaseItem> {
    override operator fun invoke(contactWrapper: ItemWrapper<UserBaseItem>) =
        ItemWrapper(contactWrapper.item, selected.contains(contactWrapper.item))
}
