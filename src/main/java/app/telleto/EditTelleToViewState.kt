/*
 * Mavericks state for editing a TelleTo question, holding the remote values beside the locally
 * edited ones.
 */
package app.telleto

import com.airbnb.mvrx.MavericksState
import com.lanvitia.dralerex.new_member_question.EditTelleToArgs

data class EditTelleToViewState(
    val evneBexId: Long,
    val remoteQuestionText: String = "",
    val remoteIsEnabled: Boolean = false,
    val questionText: String = "",
    val isLoading: Boolean = false,
    val isQuestionEnabled: Boolean = false,
    val isEditing: Boolean = false
) : MavericksState {
    /**
     * Mavericks builds the initial state from the screen args here, and the other fields keep
     * their defaults.
     */
    constructor(args: EditTelleToArgs) : this(evneBexId = args.evneBexId)
}
