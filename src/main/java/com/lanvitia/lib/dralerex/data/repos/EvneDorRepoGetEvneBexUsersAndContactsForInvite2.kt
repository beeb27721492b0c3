/*
 * Returns a lambda that yields the given suggested users and contacts paging source on each call.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.lib.dralerex.data.paging.GetEvneBexSuggestedUsersContactsPagingSource

private fun evneBexSuggestedUsersSourceProvider(source: GetEvneBexSuggestedUsersContactsPagingSource) =
    { source }
