package com.lanvitia.android.ui.invites

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.databinding.InviteItemBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R

/** One contact on the invites screen: name, and Invite until invited. */
data class InviteItemModel(
    val name: String?,
    val invited: Boolean,
    val onInvite: View.OnClickListener,
) : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.invite_item

    override fun bind(view: View) = with(InviteItemBinding.bind(view)) {
        this.name.text = this@InviteItemModel.name
        inviteButton.setText(R.string.invite)
        inviteButton.setVisible(!invited)
        inviteButton.setOnClickListener(onInvite)
        joined.setText(R.string.invited)
        joined.setVisible(invited)
    }
}
