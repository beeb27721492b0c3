package com.lanvitia.dralerex.invite.ui

import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import v5.SuggestedItem

/**
 * Only items whose user is a EvneBexMember stay in the users list.
 */
internal fun suggestedUsersFilter(item: SuggestedItem) = item.user is EvneBexMember
