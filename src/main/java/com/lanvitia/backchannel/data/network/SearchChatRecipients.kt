/*
 * Searches for possible chat recipients by forwarding the query string to api.
 */
package com.lanvitia.backchannel.data.network

import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.searchChatRecipients(query: String) = api.searchChatRecipients(query)
