/*
 * Builds the invite bar's Epoxy models from the bar's current users and selection each time it is
 * invoked.
 */
package com.lanvitia.android.ui.channels.views

import com.airbnb.epoxy.o_2
import app.ui.listeners.InviteBarClickListener
import app.ui.listeners.InviteUserClickListener
import userlist.ChannelInviteUserModel_
import userlist.MultiUserInviteModel_

class InviteBarModelsBuilder(
    private val bar: ChannelInviteBar
) : Function1<o_2, Unit> {

    override fun invoke(controller: o_2) {
        bar.users.take(20).forEach { user ->
            controller.add(
                ChannelInviteUserModel_()
                    .id(user.id)
                    .user(user)
                    .preSelected(bar.selectedUsers.contains(user))
                    .clickListener(InviteUserClickListener(bar, user))
            )
        }
        // Users 0 to 19 get their own models. Users 20 to 22 appear, grouped in one multi-user
        // model, only when there are 23 or more users, so with 21 or 22 users the extras get no
        // model.
        if (bar.users.size > 22) {
            controller.add(
                MultiUserInviteModel_()
                    .id("multi_user")
                    .image1(bar.users[20])
                    .image2(bar.users[21])
                    .image3(bar.users[22])
                    .clickListener(InviteBarClickListener(bar))
            )
        }
    }
}
