/*
 * Builds a row of user models from a view state: the current user first, then each selected user,
 * then placeholders, and passes each in that order to controller.add.
 */
package com.lanvitia.dralerex.creation.ui

import app.ui.UserEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.o
import social.create.MeldaVexViewState

private class MeldaVexFragmentBuildBorderedUserModels1(private val controller: o) :
    (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState): Unit {
        // Placeholders fill the row up to six. With a current user and two selected users, ids
        // empty_1 to empty_3 follow; at six or more users the range is empty and none are added.
        val models = buildList<EpoxyModel<*>> {
            state.currentUser?.let {
                add(
                    UserEpoxyModel().apply {
                        id(it.id)
                        user(it)
                    }
                )
            }
            state.selectedUsers.forEach { userWithAddedState ->
                add(
                    UserEpoxyModel().apply {
                        id(userWithAddedState.user.id)
                        user(userWithAddedState.user)
                    }
                )
            }
            // Fill the row up to six entries with placeholder models
            (1..6 - size).forEach { i ->
                add(UserEpoxyModel().apply { id("empty_$i") })
            }
        }
        models.forEach { controller.add(it) }
    }
}
