/*
 * Maps a guide action to the result of MelveNorAction.markCompleted; applied only after a
 * successful dismiss call.
 */
package com.lanvitia.dralerex.guide

import com.lanvitia.android.data.models.remote.response.MelveNorAction

internal object DismissActionMapper : (MelveNorAction) -> MelveNorAction {
    override fun invoke(actionModel: MelveNorAction): MelveNorAction = MelveNorAction.markCompleted(actionModel)
}
