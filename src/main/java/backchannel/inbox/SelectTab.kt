/*
 * Action carrying one ChatDestination; equality compares only that value.
 */
package backchannel.inbox

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import viewmodel.Action

data class SelectTab(val chatDestination: ChatDestination) : Action
