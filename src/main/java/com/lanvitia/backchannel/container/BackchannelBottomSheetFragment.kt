package com.lanvitia.backchannel.container

import android.os.Bundle
import android.os.Parcelable
import com.lanvitia.android.ui.backchannel.CreateChatArgs
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.backchannel.BackchannelVisibilityListener
import com.airbnb.mvrx.Mavericks
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.navigation.ui.BottomSheetContents
import dagger.hilt.android.AndroidEntryPoint

/**
 * The direct messages sheet (FragmentName.BACKCHANNEL_INBOX): a nested navigation host over
 * backchannel_graph, which starts on the inbox, or on the chat its ChatArgs name (or that
 * CreateChatArgs' user's chat).
 */
@AndroidEntryPoint
class BackchannelBottomSheetFragment : Hilt_BackchannelBottomSheetFragment(), BottomSheetContents {
    override val fragment: Fragment get() = this
    override val config = BottomSheetContents.Config()

    /** Back pops the nested navigation while it has somewhere to go back to (BackchannelVisibilityListener). */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navHost.navController.popBackStack()
        }
    }

    private val navHost: NavHostFragment
        get() = childFragmentManager.findFragmentById(R.id.backchannel_nav_host) as NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.backchannel_graph)
            childFragmentManager.beginTransaction().replace(R.id.backchannel_nav_host, host).setPrimaryNavigationFragment(host).commitNow()
            when (arguments?.getParcelable<Parcelable>(Mavericks.KEY_ARG)) {
                is ChatArgs -> host.navController.navigate(R.id.chatFragment, arguments)
                // a chat with one person (the wave banner's chat icon): the start-a-chat screen opens it
                is CreateChatArgs -> host.navController.navigate(R.id.createChatFragment, arguments)
                else -> Unit
            }
        }
        navHost.navController.addOnDestinationChangedListener(BackchannelVisibilityListener(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onStateChanged(state: BottomSheetContents.State) {}

    override fun invalidate() {}

    companion object {
        fun newInstance() = BackchannelBottomSheetFragment()
    }
}
