/*
 * Returns true exactly when an action's actionId equals the constructor's id, so every entry
 * sharing that id matches.
 */
package com.lanvitia.dralerex.guide

import com.lanvitia.android.data.models.remote.response.MelveNorAction

internal class DismissActionPredicate(
    private val actionId: Int
) : (MelveNorAction) -> Boolean {
    override fun invoke(actionModel: MelveNorAction): Boolean = actionModel.actionId == actionId
}
