/*
 * Exposes loadingUserIds of InviteEvneBexViewState as a property reference through one shared
 * instance; get casts its receiver, so any other type throws ClassCastException.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState
import kotlin.jvm.internal.PropertyReference1Impl

internal class LoadingUserIdsProperty : PropertyReference1Impl(InviteEvneBexViewState::class, "loadingUserIds", "getLoadingUserIds()Ljava/util/Set;") {
    override fun get(receiver: Any): Any = (receiver as InviteEvneBexViewState).loadingUserIds

    companion object {
        val instance = LoadingUserIdsProperty()
    }
}
