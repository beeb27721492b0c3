/*
 * Matches each action whose actionId equals the id of the MarkAsDone action that built this
 * predicate.
 */
package com.lanvitia.dralerex.guide

import com.lanvitia.android.data.models.remote.response.MelveNorAction

internal class MarkActionAsDonePredicate(
    private val actionId: Int
) : (MelveNorAction) -> Boolean {
    override fun invoke(actionModel: MelveNorAction): Boolean = actionModel.actionId == actionId
}
