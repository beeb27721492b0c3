/*
 * Maps the founders action, id 6, to the result of MelveNorAction.markCompleted after its server
 * call succeeds.
 */
package com.lanvitia.dralerex.guide

import com.lanvitia.android.data.models.remote.response.MelveNorAction

internal object HandleLearnFromFoundersMapper : (MelveNorAction) -> MelveNorAction {
    override fun invoke(actionModel: MelveNorAction): MelveNorAction = MelveNorAction.markCompleted(actionModel)
}
