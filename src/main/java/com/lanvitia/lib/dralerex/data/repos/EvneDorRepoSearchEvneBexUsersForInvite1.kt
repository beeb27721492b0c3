/*
 * Returns a lambda yielding the given invite-search paging source, the same instance on every
 * call.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.lib.dralerex.data.network.SearchEvneBexUsersForInvitePagingSource

private fun searchEvneBexUsersForInvitePagingSourceProvider(source: SearchEvneBexUsersForInvitePagingSource) = { source }
