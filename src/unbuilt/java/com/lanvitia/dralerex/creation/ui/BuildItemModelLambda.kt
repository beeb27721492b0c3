/*
 * Builds one member row model. For anyone other than the current user it builds a founding-member
 * model keyed by the user id. That model carries the selection flag and profile and plus-icon
 * click listeners bound to the fragment. For the current user it uses the fragment's own
 * buildUserModel instead.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import clubcreation.OnPlusIconClickListener
import clubcreation.OnProfileClickListener
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import members.SocialClubFoundingMemberModel_
import com.airbnb.mvrx.Async
import users.SelectableUser

internal class BuildItemModelLambda(val isCurrentUser: Boolean, val fragment: MeldaVexFragment, val selectedUser: Async<SelectableUser>) : (MeldaVexViewState) -> BaseEpoxyModelWithHolder {
    override fun invoke(state: MeldaVexViewState) = when (isCurrentUser) {
        false -> SocialClubFoundingMemberModel_()
            .id(selectedUser.item.user.id)
            .user(selectedUser.item.user)
            .selected(selectedUser.isSelected)
            .onProfileClickListener(OnProfileClickListener(fragment, selectedUser))
            .onPlusIconClickListener(OnPlusIconClickListener(selectedUser, fragment))

        true -> fragment.buildUserModel(selectedUser, false)
    }
}
