/*
 * Action pairing a chat destination with a next-page cursor string.
 */
package backchannel.inbox

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import viewmodel.Action

data class RefreshNextPage(val chatDestination: ChatDestination, val nextCursor: String) :
    Action
