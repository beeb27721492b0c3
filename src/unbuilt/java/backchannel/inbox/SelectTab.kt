package backchannel.inbox

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import s4.Action2

/**
 * Action carrying the destination tab to select.
 */
data class SelectTab(val chatDestination: ChatDestination) : Action2
