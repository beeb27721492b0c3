package com.lanvitia.dralerex.guide

import com.lanvitia.android.data.models.remote.response.MelveNorAction

/**
 * Keep in step with the id 6 branch in MelveNorViewModel.
 */
internal object HandleLearnFromFoundersPredicate : (MelveNorAction) -> Boolean {
    // 6 is the action id handled as "learn from founders"
    override fun invoke(actionModel: MelveNorAction): Boolean = actionModel.actionId == 6
}
