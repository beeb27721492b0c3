/*
 * Maps the action to the result of MelveNorAction.markCompleted on the local mark-as-done path,
 * which makes no server call.
 */
package com.lanvitia.dralerex.guide

import com.lanvitia.android.data.models.remote.response.MelveNorAction

internal object MarkActionAsDoneMapper : (MelveNorAction) -> MelveNorAction {
    override fun invoke(actionModel: MelveNorAction): MelveNorAction = MelveNorAction.markCompleted(actionModel)
}
