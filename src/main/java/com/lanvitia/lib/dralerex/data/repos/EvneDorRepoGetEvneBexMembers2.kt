/*
 * Returns a lambda that hands back the same members paging source on each call.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.lib.dralerex.data.paging.GetEvneBexMembersPagingSource

private fun evneBexMembersSourceProvider(source: GetEvneBexMembersPagingSource) = { source }
