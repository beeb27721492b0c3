package backchannel.inbox

import s4.Action2

/**
 * Action carrying the new enabled flag for requests.
 */
data class SetRequestsEnabled(val enabled: Boolean) : Action2
