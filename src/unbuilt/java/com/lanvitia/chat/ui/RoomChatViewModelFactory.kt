/*
 * Gets or creates the RoomChatViewModel through Mavericks for a fragment. The fragment's activity,
 * arguments and the fragment itself form the view-model context. The view model is keyed by
 * keyClass's Java name, and the given state factory builds the initial RoomChatViewState.
 */
package com.lanvitia.chat.ui

import androidx.fragment.app.Fragment
import app.chat.RoomChatViewState
import com.airbnb.mvrx.MavericksViewModelProvider
import util.getFragmentArgs
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext
import kotlin.reflect.KClass

class RoomChatViewModelFactory(
    private val viewModelClass: KClass<RoomChatViewModel>,
    private val fragment: Fragment,
    private val keyClass: KClass<out Any>
) : Function1<StateFactory<RoomChatViewModel, RoomChatViewState>, RoomChatViewModel> {
    override fun invoke(it: StateFactory<RoomChatViewModel, RoomChatViewState>): RoomChatViewModel {
        // requireActivity throws if the fragment is not attached, so this factory must run only
        // after attachment.
        return MavericksViewModelProvider.get(
            viewModelClass.java, RoomChatViewState::class.java, ViewModelContext(fragment.requireActivity(), fragment.getFragmentArgs(), fragment), keyClass.java.name, false, it
        )
    }

}
