/*
 * Fetches the current user prompt from the server and maps it into the local prompt model. It also
 * exposes the pub/sub state stream narrowed to prompt messages, which is subscribed once when the
 * repo is constructed.
 */
package com.lanvitia.android.data.repos

import com.lanvitia.android.data.models.local.prompt.UserPrompt
import com.lanvitia.android.data.models.local.prompt.UserPromptContent
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.pubsub.user.prompt.PromptPubSubMessage
import ef.ActionClickHandler
import kotlinx.coroutines.flow.filter
import app.pubsub2.PubSubRepository

class PromptRepo(
    private val serverDataSource: ServerDataSource,
    pubSubClient: PubSubRepository
) {

    suspend fun getUserPrompt(): UserPrompt? {
        val response = serverDataSource.getUserPrompt().getOrThrow()
        // The id is passed only when shouldDisplay is exactly true; a false or missing flag sends
        // a null id. The server's body text becomes the summary.
        return ActionClickHandler.createUserPrompt(
            id = response.id.takeIf { response.shouldDisplay == true },
            dismissible = response.dismissible,
            content = response.content?.let {
                UserPromptContent(
                    primaryButton = it.primaryButton,
                    secondaryButton = it.secondaryButton,
                    contentButton = it.contentButton,
                    summary = it.body,
                    title = it.title,
                )
            },
            format = response.format
        )
    }

    // Only prompt-related pub/sub messages pass through
    val filteredPubSubMessages = pubSubClient.observeState()
        .filter { it is PromptPubSubMessage }
}
