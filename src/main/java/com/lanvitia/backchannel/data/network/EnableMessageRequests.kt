/*
 * Turns message requests on through a no-argument api call.
 */
package com.lanvitia.backchannel.data.network

import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.enableMessageRequests() = api.enableMessageRequests()
