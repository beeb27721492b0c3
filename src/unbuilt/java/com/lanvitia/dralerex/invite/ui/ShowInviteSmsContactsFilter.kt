/*
 * Rebuilds a SelectableItem for the same item, selected only when selectedContacts contains it.
 */
package com.lanvitia.dralerex.invite.ui

import users.SelectableUser
import z4.SelectableItem

fun SelectableItem<SelectableUser>.filterSelectedContacts(
    selectedContacts: List<SelectableUser>
) =
    SelectableItem(
        item,
        selectedContacts.contains(item)
    )
