/*
 * Opens the backchannel inbox as a lazily built bottom sheet, from either a fragment or an
 * activity. Both paths cast their host to NavigationViewModelProvider and pass the "backchannel"
 * key plus a builder lambda. The fragment path builds the inbox with createFragment. The activity
 * path instantiates the class through the fragment factory and attaches the arguments itself.
 * navigateToCreateChat casts its host to FragmentActivity and takes the activity path.
 */
package com.lanvitia.android.ui.backchannel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.asMavericksArgs
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.createFragment
import com.lanvitia.android.di.resolveFragmentClass as getFragmentClass
import app.deeplink.NavigationHost
import com.lanvitia.navigation.ui.BottomSheetContents
import social.nav.NavigationViewModelProvider

fun Fragment.showBackchannel(args: CreateChatArgs?) {
    (requireActivity() as NavigationViewModelProvider).navigationViewModel.showLazyBottomSheet("backchannel") {
        (createFragment(this,
            FragmentName.BACKCHANNEL_INBOX,
            args?.asMavericksArgs()
        ) as BottomSheetContents)
    }
}

fun FragmentActivity.showBackchannelInActivity(args: CreateChatArgs?) {
    (this as NavigationViewModelProvider).navigationViewModel.showLazyBottomSheet("backchannel") {
        val bundle = args?.asMavericksArgs()
        // Instantiates the inbox through the activity's fragment factory
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            getFragmentClass(this, FragmentName.BACKCHANNEL_INBOX).name
        )
        // Arguments are assigned after instantiation because instantiate takes only a class loader
        // and class name. Null args leave arguments null.
        fragment.arguments = bundle
        (fragment as BottomSheetContents)
    }
}

/** Opens the direct messages sheet on a chat with args' user (the wave banner's chat icon). */
fun navigateToCreateChat(host: NavigationHost, args: CreateChatArgs) = (host as FragmentActivity).showBackchannelInActivity(args)
